package com.fenletra.transactions.details.ui.api;

public final class R {
    private R() {
    }
}
