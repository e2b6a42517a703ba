/*
 * Provides a read-only iterator over an object array and a content comparison for byte arrays; the
 * two are independent and share no state.
 */
package com.qualevik.fido.client.sdk.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Utility class for byte arrays - provides a minimal number of required methods
 */
public final class ByteArrayUtils {

    /**
     * Walks the wrapped array from index 0 upward; the array is held by reference, so changes made
     * to it show up in later next() calls.
     */
    public static class ArrayIterator<T> implements Iterator<T> {

        private final T[] items;
        private int position = 0;

        public ArrayIterator(T [] items) {
            super();
            this.items = items;
        }

        public boolean hasNext() {
            return position < items.length;
        }

        public T next() {
            if (position == items.length) {
                throw new NoSuchElementException("Out of elements: " + position);
            }

            return items[position++];
        }

        public void remove() {
            throw new UnsupportedOperationException("Cannot remove element from an Array.");
        }
    }

    /**
     * The same array or two nulls give true, and exactly one null gives false; otherwise lengths
     * are compared first, then each byte, stopping at the first difference.
     */
    public static boolean areEqual(byte[] left, byte[] right ){
        if (left == right) {
            return true;
        }
        if (left == null || right == null) {
            return false;
        }
        if (left.length != right.length) {
            return false;
        }

        for (int i = 0; i != left.length; i++) {
            if (left[i] != right[i]) {
                return false;
            }
        }

        return true;
    }


}
