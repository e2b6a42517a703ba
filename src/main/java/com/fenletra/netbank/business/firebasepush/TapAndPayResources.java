/*
 * Holds tap-and-pay string resource IDs in a nested class named string. The private constructors
 * block instantiation, and the IDs are static but not final.
 */
package com.fenletra.netbank.business.firebasepush;

public final class TapAndPayResources {

    private TapAndPayResources() {
    }

    /**
     * Contains the string resource IDs.
     */
    public static final class string {
        public static int tap_and_pay_project_id = 2132026032;
        public static int tap_and_pay_push_sender_id = 2132026033;
        public static int tap_and_pay_application_id = 2132026029;
        public static int tap_and_pay_api_key = 2132026028;

        private string() {
        }
    }
}
