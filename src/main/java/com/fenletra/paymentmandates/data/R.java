package com.fenletra.paymentmandates.data;

public final class R {

    private R() {
    }
}
