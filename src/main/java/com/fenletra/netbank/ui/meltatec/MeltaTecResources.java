/*
 * Holds int identifiers for two drawables and nine strings in nested classes. As with the other
 * resource holders, the fields are static but not final, so each read loads the current value at
 * run time.
 */
package com.fenletra.netbank.ui.meltatec;

public final class MeltaTecResources {

    private MeltaTecResources() {
        // Empty ctor
    }

    /**
     * One field per image. Choosing which variant to show is left to the code that reads these.
     */
    public static final class drawable {

        public static int cb_safe_logo_black = 2131232015;
        public static int cb_safe_logo_inverse = 2131232016;

        private drawable() {
            // Empty ctor
        }
    }

    public static final class string {

        /**
         * All nine string identifiers share one prefix and hold consecutive values, from
         * 2132018239 to 2132018247.
         */
        public static int meltatec_privacy_consent_body = 2132018239;
        public static int meltatec_privacy_consent_icon = 2132018240;
        public static int meltatec_privacy_consent_link_text = 2132018241;
        public static int meltatec_privacy_consent_link_url = 2132018242;
        public static int meltatec_privacy_consent_minor_desc = 2132018243;
        public static int meltatec_privacy_consent_minor_title = 2132018244;
        public static int meltatec_privacy_consent_primary_button_text = 2132018245;
        public static int meltatec_privacy_consent_secondary_button_text = 2132018246;
        public static int meltatec_privacy_consent_title = 2132018247;

        private string() {
            // Empty ctor
        }
    }

}
