package com.fenletra.netbank.utils;

/**
 * A utility class to provide helper functionality relating to content management.
 */
public class ContentManagementUtils {
	/**
	 * Private constant to signify what a CQ5 WYSIWYG editor recognizes as a new line.
	 */
	private static final char CQ5_NEW_LINE_CHAR = '\n';

	/**
	 * Simply gets a character sequence and removes any trailing new lines.
	 *
	 * @param orig a STRING for the source text (never <code>null</code>)
	 * @return a CHAR-SEQUENCE against the source input with any trailing (and only trailing)
	 * line breaks removed
	 */
	public static CharSequence removeEndingNewLines(CharSequence orig) {
		// Just get the right index
		int splicePos = orig.length() - 1;
		// Walks back over trailing '\n' only; for "ab\n\n" it stops at index 1, and an all-newline
		// or empty input leaves -1.
		while (splicePos >= 0 && orig.charAt(splicePos) == CQ5_NEW_LINE_CHAR) {
			--splicePos;
		}
		// Now splice
		return orig.subSequence(0, ++splicePos);
	}
}
