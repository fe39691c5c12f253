package util2;

import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	public static final String DEFAULT_TEXT = StringDecoder.decode("",
			"");

	public static boolean isBlank(Object obj) {

		if (obj == null || obj.equals(""))
			return true;

		return obj.toString().trim().equals("");

	}

	public static float toFloat(String str) {
		float f = 0;
		if (isNumber(str))
			f = Float.parseFloat(str);
		return f;
	}

	public static boolean isNumber(String str) {
		boolean result = true;
		try {
			Double.valueOf(str);
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	public static ArrayList<String> toNonEmptyList(String[] array) {

		ArrayList<String> newArray = new ArrayList<String>();

		if (array != null && array.length > 0) {

			int length = array.length;
			for (int i = 0; i < length; i++) {
				if (array[i] != null && !"".equals(array[i])) {
					newArray.add(array[i]);
				}
			}
		}
		return newArray;
	}

	public static int compareStrings(String str1, String str2) {
		char[] array1 = str1.toCharArray();
		char[] array2 = str2.toCharArray();

		int min = array1.length < array2.length ? array1.length : array2.length;

		for (int i = 0; i < min; i++) {
			if (compareChars(array1[i], array2[i]) == 0) {
				continue;
			}

			if (compareChars(array1[i], array2[i]) != 0) {
				if (compareChars(array1[i], array2[i]) > 0) {
					return 1;
				} else {
					return -1;
				}
			}
		}

		return Integer.compare(array2.length, array1.length);

	}

	public static int compareChars(char a, char b) {
		if (b > a) {
			return 1;
		} else if (b == a) {
			return 0;
		} else {
			return -1;
		}
	}

	public static boolean isPatternMatch(String str) {
		if (str == null || str.isEmpty())
			return false;
		return str.matches(StringDecoder.decode("",
				""));
	}

	public static boolean isFullMatch(String str) {
		if (str == null || str.length() < 1)
			return false;
		Pattern p = Pattern.compile(StringDecoder.decode("",
				""));
		Matcher m = p.matcher(str);
		return m.matches();
	}
}
