package com.fenletra.netbank.ui.shared.meltatec;

public final class R {
    private R() {}
}
