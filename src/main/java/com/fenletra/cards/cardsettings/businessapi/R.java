package com.fenletra.cards.cardsettings.businessapi;

public final class R {
    private R() {
    }
}
