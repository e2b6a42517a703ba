package com.fenletra.netbank.zpoonboarding.data.api;

public final class R {

    private R() {
    }
}
