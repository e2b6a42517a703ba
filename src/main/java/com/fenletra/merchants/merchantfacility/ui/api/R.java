package com.fenletra.merchants.merchantfacility.ui.api;

public final class R {

    // ===========================================================================================
    // Constructors
    // ===========================================================================================

    /** Prevents instantiation */
    private R() {}

}
