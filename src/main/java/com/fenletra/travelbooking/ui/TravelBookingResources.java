/*
 * Named integer identifiers for the travel booking screens, grouped by resource kind, so callers
 * refer to dimensions, images and text by field name rather than by raw number. The outer class
 * and each nested group hold only static fields, and private constructors stop any of them from
 * being instantiated.
 */
package com.fenletra.travelbooking.ui;

public final class TravelBookingResources {

    /**
     * Private, so the holder can never be created; every member is reached statically.
     */
    private TravelBookingResources() {
    }

    /**
     * Holds one dimension identifier, which is read by field name wherever that width is needed.
     */
    public final static class dimen {
        /**
         * The value is an opaque identifier, and no arithmetic is done on it here.
         */
        public static int travel_booking_disclosure_width = 2131166774;

        private dimen() {
        }
    }

    /**
     * Holds image identifiers.
     */
    public final static class drawable {
        public static int travel_disclosure = 2131234645;

        private drawable() {
        }

        /**
         * This field belongs to the same static group as travel_disclosure even though it is
         * declared after the constructor, because member order inside a class has no effect.
         */
        public static int travel_take_off = 2131234650;
    }

    /**
     * Holds text identifiers, one per field. content_driven_dot_point sits here too, although it
     * lacks the travel_booking prefix that the other fields share.
     */
    public final static class string {

        public static int content_driven_dot_point = 2132020014;
        public static int travel_booking_body_1_text = 2132026681;
        public static int travel_booking_body_continue_text = 2132026682;
        public static int travel_booking_body_responsibility_text_1 = 2132026683;
        public static int travel_booking_body_responsibility_text_2 = 2132026684;
        public static int travel_booking_bullet_point_1_text = 2132026685;
        public static int travel_booking_bullet_point_2_text = 2132026686;
        public static int travel_booking_bullet_point_3_text = 2132026687;
        public static int travel_booking_bullet_point_4_text = 2132026688;
        public static int travel_booking_button_cba_privacy_analytics_interaction = 2132026689;
        public static int travel_booking_button_cba_privacy_text = 2132026690;
        public static int travel_booking_button_continue_action_identifier = 2132026691;
        public static int travel_booking_button_continue_text = 2132026692;
        public static int travel_booking_button_hopper_privacy_analytics_interaction = 2132026693;
        public static int travel_booking_button_hopper_privacy_text = 2132026694;
        public static int travel_booking_button_hopper_privacy_url = 2132026695;
        public static int travel_booking_button_privacy_collection_notice_text = 2132026696;
        public static int travel_booking_button_privacy_collection_notice_url = 2132026697;
        public static int travel_booking_continue_action_analytics_interaction = 2132026698;
        public static int travel_booking_eligibility_loading_text = 2132026699;
        public static int travel_booking_generic_error_body = 2132026700;
        public static int travel_booking_heading_text = 2132026701;
        public static int travel_booking_ineligible_body = 2132026702;
        public static int travel_booking_ineligible_header = 2132026703;
        public static int travel_booking_pictogram_type = 2132026704;
        public static int travel_booking_redirect_loading_text = 2132026705;
        public static int travel_booking_screen_analytics_page = 2132026706;
        public static int travel_booking_screen_analytics_section = 2132026707;
        public static int travel_booking_subheading_send_text = 2132026708;
        public static int travel_booking_subheading_share_text = 2132026709;
        public static int travel_booking_subheading_why_text = 2132026710;


        /**
         * As in the other groups, the private constructor keeps this a static-only holder.
         */
        private string() {
        }



    }
}
