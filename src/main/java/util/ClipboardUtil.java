package util;

import android.util.Patterns;

import java.util.Calendar;

/** Checks of what a user types into the real-name forms: resident ID number, age of majority, e-mail address. */
public class ClipboardUtil {
    /**
     * One weight per leading digit; the weighted sum mod 11 indexes ID_CHECK_CODES.
     */
    public static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    public static final String ID_CHECK_CODES = "10X98765432";
    public static final int ADULT_AGE = 18;

    public static boolean isValidIdNumber(String idNumber) {
        if (idNumber == null || !idNumber.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // Example: a sum of 200 leaves 2, so the 18th character must be X, with lowercase x
        // accepted.
        if (Character.toUpperCase(idNumber.charAt(17)) != ID_CHECK_CODES.charAt(sum % 11)) {
            return false;
        }
        return birthDate(idNumber) != null;
    }

    public static boolean isAdult(String idNumber) {
        Calendar birth = idNumber != null && idNumber.length() == 18 ? birthDate(idNumber) : null;
        if (birth == null) {
            return false;
        }
        // Adult from the 18th birthday itself; only the date digits are checked here, not the
        // check code.
        birth.add(Calendar.YEAR, ADULT_AGE);
        return !birth.after(Calendar.getInstance());
    }

    public static boolean isEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean checkId(String idNumber) {
        return isValidIdNumber(idNumber);
    }

    public static boolean checkAdult(String idNumber) {
        return isAdult(idNumber);
    }

    public static boolean checkEmail(String email) {
        return isEmail(email);
    }

    /**
     * Needs a non-null string of at least 14 characters; characters 6 to 13 are read as yyyyMMdd.
     */
    public static Calendar birthDate(String idNumber) {
        if (!idNumber.substring(6, 14).matches("\\d{8}")) {
            return null;
        }
        int year = Integer.parseInt(idNumber.substring(6, 10));
        int month = Integer.parseInt(idNumber.substring(10, 12));
        int day = Integer.parseInt(idNumber.substring(12, 14));
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.setLenient(false);
        try {
            birth.set(year, month - 1, day);
            // Non-lenient fields are checked only when the time is computed, so a month 02 with
            // day 30 throws here.
            birth.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (birth.after(Calendar.getInstance())) {
            return null;
        }
        return birth;
    }
}
