/*
 * Holds integer identifiers for the consent UI in the nested class string. Both classes have
 * private constructors, which leaves static field access, as in
 * ConsentUiResources.string.consent_kit_loading, as the only use.
 */
package com.fenletra.consent.ui;

/**
 * Accessor object for Ui layer resources.
 */
public final class ConsentUiResources {

    private ConsentUiResources() {
    }

    public static final class string {
        public static int consent_kit_loading = 2132019837;
        public static int consent_navigate_back = 2132019838;
        public static int content_failure_button = 2132020015;
        public static int content_failure_description = 2132020016;
        public static int content_failure_heading = 2132020017;

        private string() {
        }
    }
}
