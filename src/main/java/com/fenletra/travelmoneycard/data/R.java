package com.fenletra.travelmoneycard.data;

public final class R {
    private R() {
    }
}
