/*
 * Has no members, and its private constructor prevents any instance from being created.
 */
package com.fenletra.cards.carousel.dataapi;

public final class CardsCarouselResources {

    private CardsCarouselResources() { }
}
