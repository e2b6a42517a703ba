package com.fenletra.netbank.data.addresslookup.data.api;

public final class R {
    private R() {
    }
}
