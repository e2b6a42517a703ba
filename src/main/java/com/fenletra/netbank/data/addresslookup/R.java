package com.fenletra.netbank.data.addresslookup;

public final class R {
    private R() {
    }
}
