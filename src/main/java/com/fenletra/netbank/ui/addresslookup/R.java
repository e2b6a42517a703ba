package com.fenletra.netbank.ui.addresslookup;

public final class R {
    private R() {}
    public static final class string {
        public static int accessibility_content_description_select_address=2132017217;
        public static int branch_link_url=2132018325;
        public static int enter_a_4_digit_post_code=2132020927;
        public static int enter_a_residential_address=2132020928;
        public static int enter_state=2132020950;
        public static int enter_street_address=2132020951;
        public static int enter_suburb=2132020952;
        public static int generic_error_message_description=2132021624;
        public static int generic_error_message_heading=2132021625;
        public static int get_help_in_a_branch=2132021658;
        public static int no_matching_address=2132023717;
        public static int only_letter_numbers_and_spaces_can_be_included=2132023969;
        public static int po_box_address_error=2132024825;
        public static int street_name_max_length_error=2132025907;
        public static int your_suburb_state_or_postcode_is_incorrect=2132027335;
        private string() {}
    }
}
