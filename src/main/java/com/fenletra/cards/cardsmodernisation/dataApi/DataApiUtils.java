package com.fenletra.cards.cardsmodernisation.dataApi;

/**
 * Holds only static members; the private constructor prevents any instance.
 */
public final class DataApiUtils {

    /**
     * Private constructor to restrict instantiation.
     */
    private DataApiUtils() {

    }
}
