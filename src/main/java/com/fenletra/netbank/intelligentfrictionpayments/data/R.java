package com.fenletra.netbank.intelligentfrictionpayments.data;

/**
 * The R class is a basic placeholder.
 */
public final class R {
    private R() {
    }
}
