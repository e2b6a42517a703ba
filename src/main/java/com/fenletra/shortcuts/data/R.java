package com.fenletra.shortcuts.data;

public final class R {
    private R() {

    }
}
