package com.fenletra.ui.insurance;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int insurance_overlapping_height = 2131165686;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int logo_provided_by_hollard = 2131233328;

        public static int make_claim = 2131233353;

        private drawable() {
        }
    }

    public static final class raw {
        public static int car_insurance = 2131951636;

        public static int home_insurance = 2131951666;

        private raw() {
        }
    }

    public static final class string {
        public static int car_insurance_title = 2132018886;

        public static int claims_landing_title = 2132019521;

        public static int error_additional_text = 2132020975;

        public static int error_body = 2132020978;

        public static int error_call_button_label = 2132020982;

        public static int error_call_hours = 2132020983;

        public static int error_dismiss_button_label = 2132020996;

        public static int home_insurance_title = 2132021916;

        public static int insurance_error_heading = 2132022298;

        public static int policy_number_default_label_text = 2132024831;

        public static int product_code_mot = 2132024931;

        private string() {
        }
    }
}
