package com.fenletra.netbank.zeroproductonboarding.business.api;

public final class R {
    private R() {
    }
}
