package com.fenletra.investinghub.data;

public final class R {
    private R () {}
}
