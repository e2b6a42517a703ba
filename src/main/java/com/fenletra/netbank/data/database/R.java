package com.fenletra.netbank.data.database;

public final class R {

    private R() {
    }
}
