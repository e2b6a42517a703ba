/*
 * Re-exposes Android resource ids from the package's R class as plain static int fields, in a
 * drawable group and a string group whose names match R's own nested classes, so code can write
 * UiResources.string.x in place of R.string.x. Each field is copied from R when its nested class
 * is initialized, which the JVM does on the first read of any of its static fields. The fields are
 * not final, so they are not compile-time constants: they cannot be used as switch case labels or
 * annotation values, and assigning one changes it for every reader in the process without touching
 * R.
 */
package com.fenletra.travelhubhome.ui;

/**
 * Only holds nested classes; it has no fields of its own and cannot be instantiated from outside.
 */
public final class UiResources {

    /**
     * Private, so no code outside this class can construct it; the nested groups are reached
     * statically.
     */
    private UiResources() {
    }

    /**
     * Two drawable ids; R is used unqualified and without an import, so it resolves to the R class
     * in this same package.
     */
    public static final class drawable {

        /**
         * Copied from R.drawable.flight at class initialization; reassigning it changes what later
         * readers see but leaves R unchanged.
         */
        public static int flight = R.drawable.flight;

        /**
         * The second and last drawable id, resolved the same way as flight.
         */
        public static int hotel = R.drawable.hotel;

        /**
         * Blocks construction of the drawable group, which carries only static ids.
         */
        private drawable() {
        }
    }

    /**
     * String resource ids, listed in lexicographic order of their names rather than by tile
     * number, which is why tile_10 through tile_13 come before tile_1 and tile_3_cars comes before
     * tile_3_interaction. Place a new field by the same sort to keep this order.
     */
    public static final class string {

        /**
         * First of three analytics_page ids in this class, one at the head of each name group:
         * home screen, support screen and things_you_should_know.
         */
        public static int travelhub_home_screen_analytics_page = R.string.travelhub_home_screen_analytics_page;

        public static int travelhub_home_screen_covermore_support = R.string.travelhub_home_screen_covermore_support;

        /**
         * The home screen's heading, subheading and title ids are not adjacent, because the sort
         * puts heading and subheading before the tile ids and title after them.
         */
        public static int travelhub_home_screen_heading = R.string.travelhub_home_screen_heading;

        public static int travelhub_home_screen_paying_for_travel_heading = R.string.travelhub_home_screen_paying_for_travel_heading;

        /**
         * The register_trip heading and subheading pair sits between paying_for_travel_heading and
         * the home subheading in name order.
         */
        public static int travelhub_home_screen_register_trip_heading = R.string.travelhub_home_screen_register_trip_heading;

        public static int travelhub_home_screen_register_trip_subheading = R.string.travelhub_home_screen_register_trip_subheading;

        public static int travelhub_home_screen_subheading = R.string.travelhub_home_screen_subheading;

        public static int travelhub_home_screen_support_heading = R.string.travelhub_home_screen_support_heading;

        /**
         * Tiles 10 and 11, like tiles 1, 2 and 4 through 9, each have exactly four ids: icon_name,
         * interaction, title and url.
         */
        public static int travelhub_home_screen_tile_10_icon_name = R.string.travelhub_home_screen_tile_10_icon_name;

        public static int travelhub_home_screen_tile_10_interaction = R.string.travelhub_home_screen_tile_10_interaction;

        public static int travelhub_home_screen_tile_10_title = R.string.travelhub_home_screen_tile_10_title;

        public static int travelhub_home_screen_tile_10_url = R.string.travelhub_home_screen_tile_10_url;

        public static int travelhub_home_screen_tile_11_icon_name = R.string.travelhub_home_screen_tile_11_icon_name;

        public static int travelhub_home_screen_tile_11_interaction = R.string.travelhub_home_screen_tile_11_interaction;

        public static int travelhub_home_screen_tile_11_title = R.string.travelhub_home_screen_tile_11_title;

        public static int travelhub_home_screen_tile_11_url = R.string.travelhub_home_screen_tile_11_url;

        /**
         * Tiles 12 and 13 have a different shape: action_identifier, interaction and title, with
         * no icon_name or url id.
         */
        public static int travelhub_home_screen_tile_12_action_identifier = R.string.travelhub_home_screen_tile_12_action_identifier;

        public static int travelhub_home_screen_tile_12_interaction = R.string.travelhub_home_screen_tile_12_interaction;

        public static int travelhub_home_screen_tile_12_title = R.string.travelhub_home_screen_tile_12_title;

        public static int travelhub_home_screen_tile_13_action_identifier = R.string.travelhub_home_screen_tile_13_action_identifier;

        public static int travelhub_home_screen_tile_13_interaction = R.string.travelhub_home_screen_tile_13_interaction;

        public static int travelhub_home_screen_tile_13_title = R.string.travelhub_home_screen_tile_13_title;

        /**
         * Tile 1 comes after tile 13 only because of the name sort; its ids follow the four-field
         * pattern.
         */
        public static int travelhub_home_screen_tile_1_icon_name = R.string.travelhub_home_screen_tile_1_icon_name;

        public static int travelhub_home_screen_tile_1_interaction = R.string.travelhub_home_screen_tile_1_interaction;

        public static int travelhub_home_screen_tile_1_title = R.string.travelhub_home_screen_tile_1_title;

        public static int travelhub_home_screen_tile_1_url = R.string.travelhub_home_screen_tile_1_url;

        public static int travelhub_home_screen_tile_2_icon_name = R.string.travelhub_home_screen_tile_2_icon_name;

        public static int travelhub_home_screen_tile_2_interaction = R.string.travelhub_home_screen_tile_2_interaction;

        public static int travelhub_home_screen_tile_2_title = R.string.travelhub_home_screen_tile_2_title;

        public static int travelhub_home_screen_tile_2_url = R.string.travelhub_home_screen_tile_2_url;

        /**
         * Tile 3 has two sets of ids: this tile_3_cars set with all four fields, and a plain
         * tile_3 set below with interaction, title and url but no icon_name.
         */
        public static int travelhub_home_screen_tile_3_cars_icon_name = R.string.travelhub_home_screen_tile_3_cars_icon_name;

        public static int travelhub_home_screen_tile_3_cars_interaction = R.string.travelhub_home_screen_tile_3_cars_interaction;

        public static int travelhub_home_screen_tile_3_cars_title = R.string.travelhub_home_screen_tile_3_cars_title;

        public static int travelhub_home_screen_tile_3_cars_url = R.string.travelhub_home_screen_tile_3_cars_url;

        /**
         * Plain tile 3 entries. Code that expects an icon_name for every tile number finds one for
         * tile 3 only under the tile_3_cars prefix.
         */
        public static int travelhub_home_screen_tile_3_interaction = R.string.travelhub_home_screen_tile_3_interaction;

        public static int travelhub_home_screen_tile_3_title = R.string.travelhub_home_screen_tile_3_title;

        public static int travelhub_home_screen_tile_3_url = R.string.travelhub_home_screen_tile_3_url;

        /**
         * Tiles 4 through 9 repeat the four-field pattern in numeric order, four ids per tile.
         */
        public static int travelhub_home_screen_tile_4_icon_name = R.string.travelhub_home_screen_tile_4_icon_name;

        public static int travelhub_home_screen_tile_4_interaction = R.string.travelhub_home_screen_tile_4_interaction;

        public static int travelhub_home_screen_tile_4_title = R.string.travelhub_home_screen_tile_4_title;

        public static int travelhub_home_screen_tile_4_url = R.string.travelhub_home_screen_tile_4_url;

        public static int travelhub_home_screen_tile_5_icon_name = R.string.travelhub_home_screen_tile_5_icon_name;

        public static int travelhub_home_screen_tile_5_interaction = R.string.travelhub_home_screen_tile_5_interaction;

        public static int travelhub_home_screen_tile_5_title = R.string.travelhub_home_screen_tile_5_title;

        public static int travelhub_home_screen_tile_5_url = R.string.travelhub_home_screen_tile_5_url;

        public static int travelhub_home_screen_tile_6_icon_name = R.string.travelhub_home_screen_tile_6_icon_name;

        public static int travelhub_home_screen_tile_6_interaction = R.string.travelhub_home_screen_tile_6_interaction;

        public static int travelhub_home_screen_tile_6_title = R.string.travelhub_home_screen_tile_6_title;

        public static int travelhub_home_screen_tile_6_url = R.string.travelhub_home_screen_tile_6_url;

        public static int travelhub_home_screen_tile_7_icon_name = R.string.travelhub_home_screen_tile_7_icon_name;

        public static int travelhub_home_screen_tile_7_interaction = R.string.travelhub_home_screen_tile_7_interaction;

        public static int travelhub_home_screen_tile_7_title = R.string.travelhub_home_screen_tile_7_title;

        public static int travelhub_home_screen_tile_7_url = R.string.travelhub_home_screen_tile_7_url;

        public static int travelhub_home_screen_tile_8_icon_name = R.string.travelhub_home_screen_tile_8_icon_name;

        public static int travelhub_home_screen_tile_8_interaction = R.string.travelhub_home_screen_tile_8_interaction;

        public static int travelhub_home_screen_tile_8_title = R.string.travelhub_home_screen_tile_8_title;

        public static int travelhub_home_screen_tile_8_url = R.string.travelhub_home_screen_tile_8_url;

        public static int travelhub_home_screen_tile_9_icon_name = R.string.travelhub_home_screen_tile_9_icon_name;

        public static int travelhub_home_screen_tile_9_interaction = R.string.travelhub_home_screen_tile_9_interaction;

        public static int travelhub_home_screen_tile_9_title = R.string.travelhub_home_screen_tile_9_title;

        public static int travelhub_home_screen_tile_9_url = R.string.travelhub_home_screen_tile_9_url;

        public static int travelhub_home_screen_title = R.string.travelhub_home_screen_title;

        /**
         * travel_insurance_heading sorts after title, so it closes the home-screen group.
         */
        public static int travelhub_home_screen_travel_insurance_heading = R.string.travelhub_home_screen_travel_insurance_heading;

        /**
         * Support screen group: analytics page, heading, subheading and title ids plus further
         * heading and subheading ids, then tiles 1 through 8. These tiles sort in numeric order
         * because every support tile number is a single digit.
         */
        public static int travelhub_support_screen_analytics_page = R.string.travelhub_support_screen_analytics_page;

        public static int travelhub_support_screen_heading = R.string.travelhub_support_screen_heading;

        public static int travelhub_support_screen_hopper_heading = R.string.travelhub_support_screen_hopper_heading;

        public static int travelhub_support_screen_hopper_subheading = R.string.travelhub_support_screen_hopper_subheading;

        public static int travelhub_support_screen_message_fenletra_heading = R.string.travelhub_support_screen_message_fenletra_heading;

        public static int travelhub_support_screen_report_heading = R.string.travelhub_support_screen_report_heading;

        public static int travelhub_support_screen_report_subheading = R.string.travelhub_support_screen_report_subheading;

        public static int travelhub_support_screen_subheading = R.string.travelhub_support_screen_subheading;

        /**
         * Support tile 1 is the only support tile with both icon_name and phone_action; every
         * support tile has accessibility_custom, description and title.
         */
        public static int travelhub_support_screen_tile_1_accessibility_custom = R.string.travelhub_support_screen_tile_1_accessibility_custom;

        public static int travelhub_support_screen_tile_1_description = R.string.travelhub_support_screen_tile_1_description;

        public static int travelhub_support_screen_tile_1_icon_name = R.string.travelhub_support_screen_tile_1_icon_name;

        public static int travelhub_support_screen_tile_1_phone_action = R.string.travelhub_support_screen_tile_1_phone_action;

        public static int travelhub_support_screen_tile_1_title = R.string.travelhub_support_screen_tile_1_title;

        /**
         * Support tiles 2, 3, 4, 6 and 7 share one shape of four ids: accessibility_custom,
         * description, phone_action and title.
         */
        public static int travelhub_support_screen_tile_2_accessibility_custom = R.string.travelhub_support_screen_tile_2_accessibility_custom;

        public static int travelhub_support_screen_tile_2_description = R.string.travelhub_support_screen_tile_2_description;

        public static int travelhub_support_screen_tile_2_phone_action = R.string.travelhub_support_screen_tile_2_phone_action;

        public static int travelhub_support_screen_tile_2_title = R.string.travelhub_support_screen_tile_2_title;

        public static int travelhub_support_screen_tile_3_accessibility_custom = R.string.travelhub_support_screen_tile_3_accessibility_custom;

        public static int travelhub_support_screen_tile_3_description = R.string.travelhub_support_screen_tile_3_description;

        public static int travelhub_support_screen_tile_3_phone_action = R.string.travelhub_support_screen_tile_3_phone_action;

        public static int travelhub_support_screen_tile_3_title = R.string.travelhub_support_screen_tile_3_title;

        public static int travelhub_support_screen_tile_4_accessibility_custom = R.string.travelhub_support_screen_tile_4_accessibility_custom;

        public static int travelhub_support_screen_tile_4_description = R.string.travelhub_support_screen_tile_4_description;

        public static int travelhub_support_screen_tile_4_phone_action = R.string.travelhub_support_screen_tile_4_phone_action;

        public static int travelhub_support_screen_tile_4_title = R.string.travelhub_support_screen_tile_4_title;

        /**
         * Support tile 5 has no phone_action; it adds icon_name, interaction and url to the three
         * ids common to all support tiles.
         */
        public static int travelhub_support_screen_tile_5_accessibility_custom = R.string.travelhub_support_screen_tile_5_accessibility_custom;

        public static int travelhub_support_screen_tile_5_description = R.string.travelhub_support_screen_tile_5_description;

        public static int travelhub_support_screen_tile_5_icon_name = R.string.travelhub_support_screen_tile_5_icon_name;

        public static int travelhub_support_screen_tile_5_interaction = R.string.travelhub_support_screen_tile_5_interaction;

        public static int travelhub_support_screen_tile_5_title = R.string.travelhub_support_screen_tile_5_title;

        public static int travelhub_support_screen_tile_5_url = R.string.travelhub_support_screen_tile_5_url;

        public static int travelhub_support_screen_tile_6_accessibility_custom = R.string.travelhub_support_screen_tile_6_accessibility_custom;

        public static int travelhub_support_screen_tile_6_description = R.string.travelhub_support_screen_tile_6_description;

        public static int travelhub_support_screen_tile_6_phone_action = R.string.travelhub_support_screen_tile_6_phone_action;

        public static int travelhub_support_screen_tile_6_title = R.string.travelhub_support_screen_tile_6_title;

        public static int travelhub_support_screen_tile_7_accessibility_custom = R.string.travelhub_support_screen_tile_7_accessibility_custom;

        public static int travelhub_support_screen_tile_7_description = R.string.travelhub_support_screen_tile_7_description;

        public static int travelhub_support_screen_tile_7_phone_action = R.string.travelhub_support_screen_tile_7_phone_action;

        public static int travelhub_support_screen_tile_7_title = R.string.travelhub_support_screen_tile_7_title;

        /**
         * Support tile 8 also has interaction and url, but no icon_name or phone_action.
         */
        public static int travelhub_support_screen_tile_8_accessibility_custom = R.string.travelhub_support_screen_tile_8_accessibility_custom;

        public static int travelhub_support_screen_tile_8_description = R.string.travelhub_support_screen_tile_8_description;

        public static int travelhub_support_screen_tile_8_interaction = R.string.travelhub_support_screen_tile_8_interaction;

        public static int travelhub_support_screen_tile_8_title = R.string.travelhub_support_screen_tile_8_title;

        public static int travelhub_support_screen_tile_8_url = R.string.travelhub_support_screen_tile_8_url;

        /**
         * The support title sorts after every support tile id, so it closes the support group.
         */
        public static int travelhub_support_screen_title = R.string.travelhub_support_screen_title;

        /**
         * Things-you-should-know group: three analytics ids (page, productId, section), followed
         * by body text and title.
         */
        public static int travelhub_things_you_should_know_analytics_page = R.string.travelhub_things_you_should_know_analytics_page;

        public static int travelhub_things_you_should_know_analytics_productId = R.string.travelhub_things_you_should_know_analytics_productId;

        public static int travelhub_things_you_should_know_analytics_section = R.string.travelhub_things_you_should_know_analytics_section;

        /**
         * Body text and title are the only non-analytics ids in this group, and the string list
         * ends with them.
         */
        public static int travelhub_things_you_should_know_screen_body_text = R.string.travelhub_things_you_should_know_screen_body_text;

        public static int travelhub_things_you_should_know_screen_title = R.string.travelhub_things_you_should_know_screen_title;

        /**
         * The private constructor keeps the string group static-only, like drawable.
         */
        private string() {
        }
    }
}
