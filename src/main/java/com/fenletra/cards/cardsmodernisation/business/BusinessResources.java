/*
 * Holds no members, and the private constructor stops any instance being made.
 */
package com.fenletra.cards.cardsmodernisation.business;

public final class BusinessResources {

    private BusinessResources() {
    }

}
