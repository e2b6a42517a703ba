package com.qualevik.sdk.authenticator.passcode;

/**
 * A CharSequence implementation that works over a char array and allows it to be treated as a direct
 * CharSequence. Slicing is optional. Note that the class holds a direct reference to the underlying
 * array and it is up to the consumer to be knowledgeable about its use.
 */
public class CharArraySlice implements CharSequence {

    /**
     * Backing array.
     */
    private final char[] chars;

    /**
     * Offset for start of content.
     */
    private final int start;

    /**
     * Offset for end of content.
     */
    private final int end;

    /**
     * Create an instance from the char array whose contents is the entire array.
     */
    public CharArraySlice(char[] chars) {
        this(chars, 0, chars.length);
    }

    /**
     * Create a sliced instance of the char array
     */
    public CharArraySlice(char[] chars, int start, int end) {
        if (end < start) {
            throw new IndexOutOfBoundsException("End " + end + " is less than start " + start);
        }
        if (start < 0 || start > chars.length) {
            throw new IndexOutOfBoundsException("Start " + start  + " is out of bounds.");
        }
        if (end < 0 || end > chars.length) {
            throw new IndexOutOfBoundsException("End " + end  + " is out of bounds.");
        }
        this.chars = chars;
        this.start = start;
        this.end = end;
    }

    @Override
    public char charAt(int index) {
        if (index < 0 || index >= end - start) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds.");
        }
        return chars[index + start];
    }

    @Override
    public int length() {
        return end - start;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        if (start < 0 || end > length()) {
            throw new IndexOutOfBoundsException("Range " + start + " to " + end + " is out of bounds.");
        }
        return new CharArraySlice(chars, start + this.start, end + this.start);
    }

    @Override
    public String toString() {
        return new String(chars, start, length());
    }

}
