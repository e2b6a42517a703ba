package com.fenletra.promisetopay.data;

public final class R {
    private R() {
    }
}
