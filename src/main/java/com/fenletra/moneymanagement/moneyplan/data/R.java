package com.fenletra.moneymanagement.moneyplan.data;

public final class R {

    private R() {
    }
}
