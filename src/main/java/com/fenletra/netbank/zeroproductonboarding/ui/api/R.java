package com.fenletra.netbank.zeroproductonboarding.ui.api;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static int icon_critical = 2131232832;

        private drawable() {
        }
    }
}
