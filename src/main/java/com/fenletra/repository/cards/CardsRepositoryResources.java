/*
 * Declares a final class with no members that cannot be instantiated.
 */
package com.fenletra.repository.cards;

public final class CardsRepositoryResources {

    /**
     * The private constructor blocks instantiation from outside the class.
     */
    private CardsRepositoryResources() {
        // Forbidden
    }
}
