/*
 * Holds int identifiers for three strings in a nested class. Private constructors keep both
 * classes as plain namespaces.
 */
package com.fenletra.netbank.ui.biometric;

public final class BiometricResources {

    private BiometricResources() {
        // Empty ctor
    }

    public static final class string {

        public static int aem_error_page_body = 2132017775;
        public static int aem_error_page_title = 2132017776;
        public static int ok_button = 2132023906;

        private string() {
            // Empty ctor
        }
    }
}
