/*
 * Unit tests pinning how PasswordUtil grades passwords: which strengths count as good, how null is
 * treated, and how the feedback text follows the requested locale. Each test calls the static
 * methods directly and compares strengths, warnings and suggestions across inputs and locales.
 */
package uk.co.pelmedor.crm.common.ext.passwords;

import org.junit.jupiter.api.Test;
import uk.co.pelmedor.crm.common.ext.passwords.PasswordUtil.PasswordCheckResult;
import uk.co.pelmedor.crm.common.ext.passwords.PasswordUtil.PasswordStrength;

import java.util.List;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.*;

class PasswordUtilTest {
    private static final String PASSPHRASE = "correct horse battery staple";

    @Test
    void isGoodPasswordAcceptsFromGoodUpward() {
        assertFalse(PasswordUtil.isGoodPassword("password"));
        // Null is rejected rather than thrown on.
        assertFalse(PasswordUtil.isGoodPassword(null));
        assertTrue(PasswordUtil.isGoodPassword(PASSPHRASE));

        // Six characters rate FAIR, just below the GOOD level isGoodPassword needs; eight
        // characters rate GOOD.
        assertEquals(PasswordStrength.FAIR, PasswordUtil.checkPassword("kx9fz2", Locale.ENGLISH).strength());
        assertFalse(PasswordUtil.isGoodPassword("kx9fz2"));
        assertEquals(PasswordStrength.GOOD, PasswordUtil.checkPassword("kx9fz2q7", Locale.ENGLISH).strength());
        assertTrue(PasswordUtil.isGoodPassword("kx9fz2q7"));
    }

    @Test
    void checkPasswordGivesFeedbackInTheLocale() {
        var english = PasswordUtil.checkPassword("password", Locale.ENGLISH);
        assertEquals(PasswordStrength.WEAK, english.strength());
        assertTrue(english.hasWarning());
        assertTrue(english.hasSuggestions());

        var german = PasswordUtil.checkPassword("password", Locale.GERMAN);
        // The same input in another locale must give different warning and suggestion text.
        assertNotEquals(english.warning(), german.warning());
        assertNotEquals(english.suggestions(), german.suggestions());
        assertEquals(PasswordUtil.checkPassword("password", Locale.getDefault()), PasswordUtil.checkPassword("password"));

        assertFalse(PasswordUtil.checkPassword(PASSPHRASE, Locale.ENGLISH).hasWarning());
        // A whitespace-only warning counts as no warning.
        assertFalse(new PasswordCheckResult(PasswordStrength.WEAK, " ", List.of()).hasWarning());
    }
}
