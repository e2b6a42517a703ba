package com.fenletra.netbank.addresslookup.ui.api;

public final class R {

    private R() {
        // Utility class, should not be instantiated.
    }

    public static final class string {

        public static int enter_a_4_digit_post_code = 2132020927;

        public static int enter_a_residential_address = 2132020928;

        public static int enter_state = 2132020950;

        public static int enter_street_address = 2132020951;

        public static int enter_suburb = 2132020952;

        public static int no_matching_address = 2132023717;

        public static int only_letter_numbers_and_spaces_can_be_included = 2132023969;

        public static int po_box_address_error = 2132024825;

        public static int street_name_max_length_error = 2132025907;

        public static int your_suburb_state_or_postcode_is_incorrect = 2132027335;

        private string() {
            // Utility class, should not be instantiated.
        }
    }
}
