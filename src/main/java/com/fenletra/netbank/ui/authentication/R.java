package com.fenletra.netbank.ui.authentication;

/**
 * Resource ids of the authentication module.
 */
public final class R {

    /**
     * Private to prevent instantiation and extension.
     */
    private R() {
        // No implementation.
    }

    /**
     * Layout resources R keys.
     */
    public static final class layout {

        public static int activity_biometric_change_notification = 2131558466;

        public static int activity_biometrics_onboarding = 2131558467;

        public static int fragment_biometric_onbaording_enable_later = 2131558993;

        public static int fragment_biometric_onboarding_activate = 2131558994;

        public static int fragment_biometric_onboarding_success = 2131558995;

        /**
         * Private to prevent instantiation and extension.
         */
        private layout() {
            // No implementation.
        }
    }

    /**
     * Raw resources R keys.
     */
    public static final class raw {

        public static int onboarding_activation_animation = 2131951700;

        public static int onboarding_success_animation = 2131951712;

        /**
         * Private to prevent instantiation and extension.
         */
        private raw() {
            // No implementation.
        }
    }

    /**
     * String resources R keys.
     */
    public static final class string {

        public static int biometric_change_notification_description = 2132018248;

        public static int biometric_change_notification_login = 2132018249;

        public static int biometric_change_notification_title = 2132018250;

        public static int biometric_change_password = 2132018251;

        public static int biometric_change_pin = 2132018252;

        public static int biometric_terms_and_conditions_content = 2132018261;

        public static int biometric_terms_and_conditions_title = 2132018262;

        public static int biometrics_activation_description = 2132018264;

        public static int biometrics_activation_title = 2132018265;

        public static int biometrics_enabled_description = 2132018266;

        public static int biometrics_enabled_title = 2132018267;

        public static int biometrics_enabled_title_content_description = 2132018268;

        public static int biometrics_not_enabled_title = 2132018269;

        public static int biometrics_reactivation_description = 2132018270;

        public static int biometrics_reactivation_title = 2132018271;

        public static int terms_and_conditions_cancelation_btn = 2132026081;

        public static int terms_and_conditions_confirmation_btn = 2132026082;

        /**
         * Private to prevent instantiation and extension.
         */
        private string() {
            // No implementation.
        }
    }

    /**
     * View id resources R keys.
     */
    public static final class id {

        public static int biometricChangDescription = 2131362957;

        public static int biometricChangeAnimation = 2131362958;

        public static int biometricChangeTitle = 2131362959;

        public static int doneButton = 2131364325;

        public static int enableBiometricAnimation = 2131364482;

        public static int enableBiometricDescription = 2131364483;

        public static int enableBiometricLaterTile = 2131364484;

        public static int enableBiometricSuccessTitle = 2131364485;

        public static int enableBiometricTitle = 2131364486;

        public static int enableFingerprint = 2131364487;

        public static int enableFragment = 2131364488;

        public static int enableLater = 2131364489;

        public static int logInButton = 2131365827;

        public static int okButton = 2131366665;

        public static int onboardingStateFragmentContainer = 2131366682;

        public static int successAnimation = 2131368409;

        /**
         * Private to prevent instantiation and extension.
         */
        private id() {
            // No implementation.
        }
    }

}
