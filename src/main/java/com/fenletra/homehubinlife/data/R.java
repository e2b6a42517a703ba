package com.fenletra.homehubinlife.data;

public final class R {

    private R() {}
}
