package com.fenletra.netbank.accountarrears.data;

public final class R {

    private R() {
        // Utility class, should not be instantiated.
    }
}
