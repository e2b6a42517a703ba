package com.fenletra.netbank.idv.business;

public final class R {

    private R() {}
}
