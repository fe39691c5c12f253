package util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The real-name form takes only a resident ID number with a right check digit and a real birth date, and only of an
// adult; the e-mail form only a well-formed address.
@RunWith(RobolectricTestRunner.class)
public class ClipboardUtilTest {

    @Test
    public void acceptsOnlyIdNumbersWithTheRightCheckDigit() {
        assertTrue(ClipboardUtil.isValidIdNumber("11010519491231002X"));
        // A lower-case x check digit is taken like the upper-case X.
        assertTrue(ClipboardUtil.isValidIdNumber("11010519491231002x"));
        assertFalse(ClipboardUtil.isValidIdNumber("110105194912310021"));
        // Month 13 is not a real date, so the number is turned down.
        assertFalse(ClipboardUtil.isValidIdNumber("11010519491331002X"));
        // Sixteen characters: a number too short is turned down and doesn't throw.
        assertFalse(ClipboardUtil.isValidIdNumber("1101051949123100"));
    }

    @Test
    public void takesOnlyAdults() {
        assertTrue(ClipboardUtil.isAdult("11010519491231002X"));
        // Born in 2020, so under age.
        assertFalse(ClipboardUtil.isAdult("110105202001010015"));
        // An empty string is not an adult and doesn't throw.
        assertFalse(ClipboardUtil.checkAdult(""));
    }

    @Test
    public void checksTheEmailAddress() {
        assertTrue(ClipboardUtil.isEmail("trader@example.com"));
        assertFalse(ClipboardUtil.checkEmail("trader@"));
    }
}
