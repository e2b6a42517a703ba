package com.fenletra.netbank.intelligentfrictionpayments.business;

/**
 * The R class is a basic placeholder.
 */
public final class R {
    private R() {
    }
}
