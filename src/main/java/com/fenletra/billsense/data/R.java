package com.fenletra.billsense.data;

public final class R {
    private R() {
    }
}
