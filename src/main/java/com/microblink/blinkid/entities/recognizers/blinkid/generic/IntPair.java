/*
 * Holds two int values as an immutable pair, both fixed by the constructor.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public final class IntPair {

    /**
     * Public and final, so callers read the values directly instead of through getters.
     */
    public final int first;
    public final int second;

    public IntPair(int aFirst, int aSecond) {
        first = aFirst;
        second = aSecond;
    }

}
