/*
 * Holds no members and cannot be instantiated, because its only constructor is private.
 */
package com.fenletra.cards.cardsmodernisation.ui;

public final class CardsModernisationUiResources {
    private CardsModernisationUiResources() {
    }
}
