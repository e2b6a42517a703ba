package com.fenletra.cards.cardsmodernisation.data;

public final class R {

    private R() {
    }
}
