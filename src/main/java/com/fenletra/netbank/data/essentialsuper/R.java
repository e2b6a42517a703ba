package com.fenletra.netbank.data.essentialsuper;

public final class R {

    private R() {
    }
}
