/*
 * Groups integer identifiers for the register-trip UI into three nested holders: dimen for sizes,
 * drawable for images and string for text. Callers read the public static fields directly, as in
 * RegisterTripUiResources.string.summary_title. The fields are not final, so they are not
 * compile-time constants: each use reads the field at run time, and none can serve as a switch
 * case label. The outer class and each holder have private constructors, so none of them can be
 * instantiated.
 */
package com.fenletra.registertrip.ui;

public final class RegisterTripUiResources {
    private RegisterTripUiResources() {}

    /**
     * Dimension identifiers for the country chip minimum height, the tick icon size and the travel
     * group height and width.
     */
    public static final class dimen {
        public static int country_chip_min_height = 2131165485;

        public static int icon_message_tick_size = 2131165667;

        public static int travel_group_height = 2131166775;

        public static int travel_group_width = 2131166776;

        private dimen() {}
    }

    /**
     * Drawable identifiers: a success tick and two travel group pictograms, one plain and one
     * uplift variant.
     */
    public static final class drawable {
        public static int pictogram_success_tick = 2131234383;

        public static int pictogram_travel_group = 2131234435;

        public static int pictogram_travel_group_uplift = 2131234436;

        private drawable() {}
    }

    /**
     * String identifiers, listed in alphabetical order, with values that rise in that same order.
     */
    public static final class string {
        /**
         * Confirmation texts for the eligible case: header, body and two buttons; the uplifted
         * entries that follow form a separate variant with their own body, activate body and
         * primary button.
         */
        public static int confirmation_eligible_body = 2132019803;

        public static int confirmation_eligible_button_primary = 2132019804;

        public static int confirmation_eligible_button_secondary = 2132019805;

        public static int confirmation_eligible_header = 2132019806;

        public static int confirmation_eligible_uplifted_activate_body = 2132019807;

        public static int confirmation_eligible_uplifted_body = 2132019808;

        public static int confirmation_eligible_uplifted_button_primary = 2132019809;

        /**
         * Confirmation texts for the ineligible case; the uplifted set adds a contextual header,
         * two numbered contextual bodies, a message button and a dot point.
         */
        public static int confirmation_ineligible_body = 2132019810;

        public static int confirmation_ineligible_button_primary = 2132019811;

        public static int confirmation_ineligible_button_secondary = 2132019812;

        public static int confirmation_ineligible_header = 2132019813;

        public static int confirmation_ineligible_uplifted_body = 2132019814;

        public static int confirmation_ineligible_uplifted_contextual_body_1 = 2132019815;

        public static int confirmation_ineligible_uplifted_contextual_body_2 = 2132019816;

        public static int confirmation_ineligible_uplifted_contextual_header = 2132019817;

        public static int confirmation_ineligible_uplifted_contextual_message_button = 2132019818;

        public static int confirmation_ineligible_uplifted_dot_point = 2132019819;

        public static int confirmation_ineligible_uplifted_header = 2132019820;

        /**
         * Sanction country texts numbered 1 to 5; numbers 2 to 5 also have a user_selection form,
         * and number 1 does not.
         */
        public static int confirmation_sanction_country_1 = 2132019824;

        public static int confirmation_sanction_country_2 = 2132019825;

        public static int confirmation_sanction_country_2_user_selection = 2132019826;

        public static int confirmation_sanction_country_3 = 2132019827;

        public static int confirmation_sanction_country_3_user_selection = 2132019828;

        public static int confirmation_sanction_country_4 = 2132019829;

        public static int confirmation_sanction_country_4_user_selection = 2132019830;

        public static int confirmation_sanction_country_5 = 2132019831;

        public static int confirmation_sanction_country_5_user_selection = 2132019832;

        /**
         * Contact entry texts: title, subtitle, hint and error.
         */
        public static int contact_entry_error = 2132019963;

        public static int contact_entry_hint = 2132019964;

        public static int contact_entry_subtitle = 2132019965;

        public static int contact_entry_title = 2132019966;

        /**
         * Content descriptions for a bullet point and a completed tick.
         */
        public static int content_description_bullet_point_2 = 2132020002;

        public static int content_description_tick_complete = 2132020013;

        /**
         * Country entry and search texts, including the empty-result title and subtitle, the
         * search placeholder and the remove-item label.
         */
        public static int country_entry_button_add_destinations = 2132020063;

        public static int country_entry_button_add_more_destinations = 2132020064;

        public static int country_entry_subtitle = 2132020065;

        public static int country_entry_title = 2132020066;

        public static int country_search_empty_results_subtitle = 2132020071;

        public static int country_search_empty_results_title = 2132020072;

        public static int country_search_placeholder = 2132020073;

        public static int country_search_remove_item = 2132020074;

        /**
         * Date entry title, plus the label and supporting text for departure; the matching return
         * date entries appear further down.
         */
        public static int date_entry_title = 2132020427;

        public static int departure_date_label = 2132020529;

        public static int departure_date_supporting_text = 2132020530;

        /**
         * Eligibility texts, with uplifted variants for activate, banner and register, each having
         * a body and a title.
         */
        public static int eligibility_eligible_body = 2132020820;

        public static int eligibility_find_out_more = 2132020821;

        public static int eligibility_header = 2132020822;

        public static int eligibility_not_eligible_body = 2132020823;

        public static int eligibility_primary_button_text = 2132020824;

        public static int eligibility_uplifted_activate_body = 2132020825;

        public static int eligibility_uplifted_activate_title = 2132020826;

        public static int eligibility_uplifted_banner_body = 2132020827;

        public static int eligibility_uplifted_banner_title = 2132020828;

        public static int eligibility_uplifted_body = 2132020829;

        public static int eligibility_uplifted_register_body = 2132020830;

        public static int eligibility_uplifted_register_title = 2132020831;

        /**
         * Date validation errors: departure empty or too early, and return empty, too early or
         * before departure.
         */
        public static int error_departure_empty = 2132020987;

        public static int error_departure_too_early = 2132020988;

        public static int error_return_before_departure = 2132021037;

        public static int error_return_empty = 2132021038;

        public static int error_return_too_early = 2132021039;

        /**
         * Uplifted ineligibility texts: heading, body, and primary and secondary buttons.
         */
        public static int ineligibility_uplifted_body = 2132022244;

        public static int ineligibility_uplifted_heading = 2132022245;

        public static int ineligibility_uplifted_primary_button_text = 2132022246;

        public static int ineligibility_uplifted_secondary_button_text = 2132022247;

        public static int return_date_label = 2132025297;

        public static int return_date_supporting_text = 2132025298;

        /**
         * Summary texts: title, visit, leave on, return on, contact me, edit details and register.
         */
        public static int summary_contact_me = 2132025934;

        public static int summary_edit_details = 2132025935;

        public static int summary_leave_on = 2132025936;

        public static int summary_register = 2132025937;

        public static int summary_return_on = 2132025938;

        public static int summary_title = 2132025939;

        public static int summary_visit = 2132025941;

        private string() {}
    }
}
