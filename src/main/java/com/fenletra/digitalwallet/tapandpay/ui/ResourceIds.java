/*
 * Maps string resource names to int ids through a nested class named string, so callers write
 * ResourceIds.string.add_card. The fields are static but not final, so they are not compile-time
 * constants: they cannot serve as switch case labels, and any code can reassign them at run time.
 */
package com.fenletra.digitalwallet.tapandpay.ui;

/**
 * Resource ids for UI.
 */
public final class ResourceIds {
    /**
     * Defines resource id of type {@code string}.
     */
    public static final class string {
        public static int add_card = 2132017663;

        public static int available_funds = 2132018058;

        public static int onboarding_welcome_heading = 2132023948;

        public static int no_eligible_accounts = 2132023697;

        public static int button_text_next = 2132018586;

        public static int onboarding_welcome_button_text = 2132023947;

        public static int onboarding_welcome_body = 2132023946;

        public static int cloud_pay_registration_url = 2132019596;

        public static int provisioning_result_title = 2132025074;

        public static int tap_style_unlock_and_tap_heading = 2132026037;

        public static int tap_style_unlock_and_tap_description = 2132026036;

        public static int tap_style_app_and_tap_heading = 2132026035;

        public static int tap_style_app_and_tap_description = 2132026034;

        public static int tap_style_wake_and_tap_heading = 2132026039;

        public static int tap_style_wake_and_tap_description = 2132026038;

        public static int tap_and_pay = 2132026027;

        public static int choose_tap_style_heading = 2132019504;

        public static int choose_tap_style_button_text = 2132019503;

        public static int eligible_accounts_body = 2132020832;

        public static int eligible_accounts_button_text = 2132020833;

        /**
         * The private constructor stops instantiation, so this nested class only carries its
         * static fields.
         */
        private string() {
        }
    }

    /**
     * The outer class is likewise never instantiated and serves only as a namespace for the nested
     * holder.
     */
    private ResourceIds() {
    }
}
