package com.fenletra.netbank.accountmanage.data;

public final class R {

    private R() {
        // Utility class, should not be instantiated.
    }
}
