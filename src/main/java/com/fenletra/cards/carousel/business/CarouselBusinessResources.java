/*
 * Has no members and cannot be instantiated, because its constructor is private.
 */
package com.fenletra.cards.carousel.business;

public final class CarouselBusinessResources {
    private CarouselBusinessResources() {
    }
}
