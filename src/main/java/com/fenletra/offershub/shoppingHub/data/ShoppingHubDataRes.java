package com.fenletra.offersHub.shoppingHub.data;

/**
 * Empty holder class; the private constructor below keeps it from being instantiated.
 */
public final class ShoppingHubDataRes {

    private ShoppingHubDataRes() {
        // This class is not meant to be instantiated
    }

}
