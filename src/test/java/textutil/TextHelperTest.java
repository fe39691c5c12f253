package textutil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// Texts that the server sends with escape sequences are shown as plain text.
public class TextHelperTest {

    @Test
    public void unwrapsEscapedText() {
        // Unicode escapes, \n, escaped quotes and escaped backslashes all come out as plain
        // characters.
        assertEquals("\u4f60\u597d\nOK \"1\" \\", TextHelper.unwrapText("\\u4f60\\u597d\\nOK \\\"1\\\" \\\\"));
        assertEquals("plain", TextHelper.unwrapText("plain"));
        // null gives an empty string, not null.
        assertEquals("", TextHelper.unwrapText(null));
    }
}
