package com.fenletra.promisetopay.business;

public final class R {
    private R() {
    }
}
