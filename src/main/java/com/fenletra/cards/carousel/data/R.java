package com.fenletra.cards.carousel.data;

public final class R {

    private R() {
        // class is not instantiable
    }
}
