package com.fenletra.investinghub.business;

public final class R {
    private R () {}
}
