package com.fenletra.netbank.ui.onboardingmanager;

public final class R {

    private R() {
        /** no-op */
    }
}
