package com.fenletra.netbank.ui.api.cardsmodernisation;

public final class R {
    private R() {
    }
}
