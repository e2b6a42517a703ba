package com.fenletra.screenshareprotect.ui.api;

public final class R {
    private R() {
    }
}
