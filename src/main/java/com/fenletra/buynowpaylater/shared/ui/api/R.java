package com.fenletra.buynowpaylater.shared.ui.api;

public final class R {

    private R() {
        // Default no-op constructor here is to avoid this being constructed explicitly
    }

    public static final class string {

        private string() {
            // Default no-op constructor here is to avoid this being constructed explicitly
        }

        public static int content_driven_dot_point =
            2132020014;
    }
}
