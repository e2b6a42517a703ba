package com.fenletra.paymentcredentialmanagement.dataapi;

public final class R {
    private R() {
    }
}
