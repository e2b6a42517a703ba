package com.fenletra.netbank.business.login;

public final class R {

    private R() {}
}
