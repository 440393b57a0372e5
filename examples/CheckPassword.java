/*
 * Prints each command-line argument with its good-password verdict and full check result.
 */
import uk.co.pelmedor.crm.common.ext.passwords.PasswordUtil;

public class CheckPassword {
    public static void main(String[] args) {
        // No arguments prints nothing.
        for (var password : args) {
            System.out.println(password + ": good=" + PasswordUtil.isGoodPassword(password)
                    + " " + PasswordUtil.checkPassword(password));
        }
    }
}
