package com.fenletra.netbank.data.chat;

public final class R {

    private R() {
    }
}
