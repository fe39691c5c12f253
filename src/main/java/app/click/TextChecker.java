package app.click;

// Text checks before a message is shown.
public class TextChecker {

    public static boolean isNotEmpty(String text) {
        return text != null && text.trim().length() > 0;
    }
}
