package com.fenletra.netbank.ui.digiconsent;

/**
 * String resource ids used by the DigiConsent screens.
 */
public final class DigiConsentResources {

    /**
     * Holds the integer resource ids; the values must match the ids in the built resource table.
     */
    public static final class string {
        public static int bullet_point = 2132018443;

        public static int digi_consent_error = 2132020600;

        public static int digi_consent_error_title = 2132020601;

        public static int privacy_notice_link = 2132024920;

        private string() {
        }
    }

    /**
     * Static-only holder, so the constructor stays private.
     */
    private DigiConsentResources() {
        // Resource container, not to be instantiated.
    }
}
