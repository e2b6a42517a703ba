/*
 * One public array of five values, 1 through 5; final fixes only the reference, so callers can
 * still change its elements.
 */
package com.melnerio.android.cpclient;

public abstract class DefaultIndices {
    public static final int[] sequenceValues = new int[] {
            1, 2, 3, 4, 5
    };
}
