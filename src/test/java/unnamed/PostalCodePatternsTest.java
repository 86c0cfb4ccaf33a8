package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The postal-code and name rules that registration and the profile screens check input against. */
public class PostalCodePatternsTest {

    @Test
    public void eachCountryGetsItsOwnPostalPattern() {
        assertTrue(PostalCodePatterns.getPostalPattern("US").matcher("12345-6789").matches());
        assertFalse(PostalCodePatterns.getPostalPattern("US").matcher("1234").matches());
        assertTrue(PostalCodePatterns.getPostalPattern("CA").matcher("K1A 0B1").matches());
        assertTrue(PostalCodePatterns.getPostalPattern("GB").matcher("SW1A 1AA").matches());
        assertFalse(PostalCodePatterns.getPostalPattern("DE").matcher("1234A").matches());
        // The last entry of the table is read too.
        assertTrue(PostalCodePatterns.getPostalPattern("YT").matcher("97600").matches());
    }

    @Test
    public void namesTakeLettersOnlyAndPasswordsNoSpaces() {
        assertTrue(PostalCodePatterns.Validation.lettersOnlyPattern.matcher("Ada").matches());
        assertFalse(PostalCodePatterns.Validation.lettersOnlyPattern.matcher("Ada1").matches());
        assertTrue(PostalCodePatterns.Validation.passwordPattern.matcher("secret1").matches());
        assertFalse(PostalCodePatterns.Validation.passwordPattern.matcher("sec r").matches());
        assertFalse(PostalCodePatterns.Validation.passwordPattern.matcher("abcd").matches());
    }
}
