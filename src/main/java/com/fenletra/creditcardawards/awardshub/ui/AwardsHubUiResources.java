/*
 * Holds integer resource ids for the awards hub screens. They are grouped in nested classes by
 * kind: navigation graph, strings, layouts, view ids and drawables. UI code reads them as static
 * fields to inflate layouts, find views and load text and icons. Each class exists only as a
 * namespace, with no instances and no behaviour.
 */
package com.fenletra.creditcardawards.awardshub.ui;

/*
 * Resource ids of the awards hub UI module.
 */
public final class AwardsHubUiResources {

    /**
     * Private constructors here and in every nested class block instantiation, so the ids are
     * reachable only as static fields.
     */
    private AwardsHubUiResources() {}

    /**
     * The name awards_hub_uplift_nav_graph also appears in ViewIds with a different value. The two
     * are not interchangeable, so callers must qualify the name with the right nested class.
     */
    public static final class navigation {
        public static int awards_hub_uplift_nav_graph = 2131820545;

        private navigation() {}
    }

    public static final class string {
        public static int awards_hub_external_link_icon_description = 2132018070;
        public static int awards_hub_redeem_now_button_description = 2132018077;
        public static int awards_hub_redeem_now_label = 2132018078;
        public static int awards_hub_awards_points_tooltip = 2132018066;
        public static int awards_hub_points_display_qff_opted_in = 2132018076;
        public static int awards_hub_redeem_points_display = 2132018079;
        public static int awards_hub_error_button_label = 2132018068;
        public static int awards_hub_external_link_alert_icon_description = 2132018069;

        private string() {}
    }

    /**
     * Layout ids for the activity, the fragment and each view-holder row type of the hub list.
     */
    public static final class layout {
        public static int awards_hub_view_holder_text = 2131558681;
        public static int awards_hub_view_holder_link = 2131558676;
        public static int awards_hub_activity = 2131558672;
        public static int awards_hub_view_holder_points_activity_collinson = 2131558678;
        public static int awards_hub_view_holder_points_display = 2131558679;
        public static int awards_hub_view_holder_travel_insurance = 2131558682;
        public static int awards_hub_view_holder_e_shop = 2131558675;
        public static int awards_hub_view_holder_loyalty_redeem = 2131558677;
        public static int awards_hub_fragment = 2131558673;
        public static int awards_hub_view_holder_qff_zero_point = 2131558680;
        public static int awards_hub_view_holder_disclaimer = 2131558674;

        private layout() {}
    }

    /**
     * View ids for looking up widgets inside the layouts above. They are separate numbers from the
     * layout ids, so a layout id must never be passed where a view id is expected.
     */
    public static final class ViewIds {
        public static int root_layout = 2131367781;
        public static int display_text = 2131364262;
        public static int external_link = 2131364665;
        public static int points_activity_text = 2131367306;
        public static int travel_insurance_text = 2131369167;
        public static int description_text = 2131364147;
        public static int points_text = 2131367307;
        public static int qff_opted_in_text = 2131367528;
        public static int disclaimer_text = 2131364244;
        public static int mainContainer = 2131365904;
        public static int awards_hub_uplift_nav_graph = 2131362820;
        public static int link_title = 2131365730;
        public static int divider = 2131364267;
        public static int loyalty_icon = 2131365887;
        public static int awardsHubList = 2131362816;
        public static int awardsHubScreen = 2131362817;

        private ViewIds() {}
    }

    /**
     * Icon ids. Only two drawables are listed.
     */
    public static final class drawable {
        public static int ic_awards = 2131232336;
        public static int ic_frequent_flyer = 2131232443;

        private drawable() {}
    }
}
