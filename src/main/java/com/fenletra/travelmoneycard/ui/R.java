package com.fenletra.travelmoneycard.ui;

public final class R {
    private R() {
    }
}
