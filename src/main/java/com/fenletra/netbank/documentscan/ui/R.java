package com.fenletra.netbank.documentscan.ui;

/**
 * String resource ids.
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static int camera_viewfinder = 2132018869;
        public static int captured_frame = 2132018885;

        private string() {
        }
    }
}
