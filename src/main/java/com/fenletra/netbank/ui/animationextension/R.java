package com.fenletra.netbank.ui.animationextension;

public final class R {
    private R() {
    }
}
