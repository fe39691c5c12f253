package com.abc;

/** Turns a text kept with escape sequences (\\uXXXX, \\n, \\t, \\", \\\\) back into plain text. */
public class LegacyText {
    public static String convert(String input) {
        // A null input gives an empty string rather than null.
        if (input == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // A lone backslash at the very end is copied as it is.
            if (c != '\\' || i + 1 >= input.length()) {
                out.append(c);
                continue;
            }
            char next = input.charAt(++i);
            if (next == 'u' && i + 4 < input.length()) {
                try {
                    out.append((char) Integer.parseInt(input.substring(i + 1, i + 5), 16));
                    i += 4;
                    continue;
                } catch (NumberFormatException e) {
                    // Non-hex digits keep the backslash; the 'u' and the digits are then copied
                    // unchanged.
                    out.append('\\');
                }
            } else if (next == 'n') {
                out.append('\n');
                continue;
            } else if (next == 't') {
                out.append('\t');
                continue;
            }
            // Any other escaped character is kept without its backslash, so \" gives " and \\
            // gives \.
            out.append(next);
        }
        return out.toString();
    }
}
