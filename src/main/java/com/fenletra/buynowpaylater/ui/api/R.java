package com.fenletra.buynowpaylater.ui.api;

public final class R {
    private R() {
    }
}
