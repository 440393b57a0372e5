/*
 * Rates password strength with the zxcvbn library by mapping its 0–4 score onto a five-level enum.
 * It bundles that level with the library's warning and suggestions in the caller's locale. The
 * boolean check accepts only the top three levels, and the overload without a locale uses the JVM
 * default.
 */
package uk.co.pelmedor.crm.common.ext.passwords;

import com.nulabinc.zxcvbn.Strength;
import com.nulabinc.zxcvbn.Zxcvbn;

import java.util.List;
import java.util.Locale;

public class PasswordUtil {
    /**
     * Returns true only for GOOD or better, meaning a zxcvbn score of 2 or more.
     */
    public static boolean isGoodPassword(String password) {
        var checkResult = checkPassword(password);
        return switch (checkResult.strength) {
            case WEAK, FAIR -> false;
            case GOOD, STRONG, VERY_STRONG -> true;
        };
    }

    public static PasswordCheckResult checkPassword(String password) {
        return checkPassword(password, Locale.getDefault());
    }

    public static PasswordCheckResult checkPassword(String password, Locale locale) {
        if (password == null) {
            // Null is measured as an empty string rather than rejected, so a result is still
            // returned.
            password = "";
        }

        // No measurer is kept between calls, so each check builds its own.
        var zxcvbn = new Zxcvbn();
        Strength strength = zxcvbn.measure(password);

        // The score maps by position, so a score of 2 becomes GOOD; any value outside 0–4 throws
        // IllegalStateException.
        var strengthLevel = switch (strength.getScore()) {
            case 0 -> PasswordStrength.WEAK;
            case 1 -> PasswordStrength.FAIR;
            case 2 -> PasswordStrength.GOOD;
            case 3 -> PasswordStrength.STRONG;
            case 4 -> PasswordStrength.VERY_STRONG;
            default -> throw new IllegalStateException("Unexpected value: " + strength);
        };

        return new PasswordCheckResult(strengthLevel, strength.getFeedback().getWarning(locale), strength.getFeedback().getSuggestions(locale));
    }

    public enum PasswordStrength {
        WEAK, FAIR, GOOD, STRONG, VERY_STRONG
    }

    public record PasswordCheckResult(PasswordStrength strength, String warning, List<String> suggestions) {

        public boolean hasWarning() {
            // A warning of only whitespace counts as no warning.
            return warning != null && !warning.trim().isEmpty();
        }

        public boolean hasSuggestions() {
            return suggestions != null && !suggestions.isEmpty();
        }

        @Override
        public String toString() {
            return "PasswordCheckResult{" +
                    "strength=" + strength +
                    ", warning='" + warning + '\'' +
                    ", suggestions=" + suggestions +
                    '}';
        }
    }

}
