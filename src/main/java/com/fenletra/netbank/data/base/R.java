package com.fenletra.netbank.data.base;

public final class R {

    private R() {
    }
}
