package com.fenletra.travelmoneycard.ui.api;

public final class R {
    private R() {
    }
}
