package com.fenletra.netbank.feedback.data;

public final class R {

    private R() {}
}
