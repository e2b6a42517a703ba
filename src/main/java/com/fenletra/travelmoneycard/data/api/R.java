package com.fenletra.travelmoneycard.data.api;

public final class R {
    private R() {
    }
}
