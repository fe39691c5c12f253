package app.validation;

import app.strings.StringDecoder;

public class PasswordValidator {

    public static boolean isValidPassword(String password) {
        boolean hasDigit = false;
        boolean hasLetter = false;

        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                hasDigit = true;
            } else if (Character.isLetter(password.charAt(i))) {
                hasLetter = true;
            }
        }

        String passwordPattern = StringDecoder.decode("","");

        return hasDigit && hasLetter && password.matches(passwordPattern);

    }
}
