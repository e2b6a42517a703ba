/*
 * Holds no members, and the private constructor stops any instance being made.
 */
package com.fenletra.cards.cardsmodernisation.businessapi;

public final class BusinessApiResources {

    private BusinessApiResources() {
    }

}
