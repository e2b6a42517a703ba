package com.fenletra.paymentmandates.business;

public final class R {

    private R() {
    }
}
