/*
 * Groups integer resource identifiers for the partnerships UI into nested classes by kind:
 * strings, dimensions, layouts, view IDs and navigation graphs. The binding classes use layout
 * values to inflate and ViewIds values to look up children. Every field is public static but not
 * final. Each value can therefore be reassigned at run time, and none is a compile-time constant,
 * which means none can serve as a switch case label.
 */
package com.fenletra.partnerships.ui;

public final class UiResources {

    private UiResources() {
    }

    /**
     * String identifiers. Each value names a resource and must be resolved, for example with
     * getString, before it can be shown as text.
     */
    public static final class string {

        private string() {
        }

        public static int number_ending_in = 2132023853;

        public static int account_format = 2132017307;

        public static int accessibility_heading = 2132017226;

        public static int dismiss_notice = 2132020625;

        public static int close = 2132019560;

        public static int service_summary_back_button = 2132025583;

        public static int submit_progress_message = 2132025919;
    }

    /**
     * Dimension identifiers. These integers name resources rather than sizes, so they must be
     * resolved before being used as heights.
     */
    public static final class dimen {

        private dimen() {
        }

        public static int link_existing_account_image_max_height =
                2131165728;

        public static int coming_soon_image_max_height =
                2131165449;
    }

    /**
     * Layout identifiers passed to LayoutInflater.inflate by the bindings. The same name in
     * different nested classes is a different identifier: layout.consent_fragment is 2131558833
     * while ViewIds.consent_fragment is 2131363798, so passing the view ID to inflate names a
     * different resource.
     */
    public static final class layout {

        private layout() {
        }

        public static int external_party_activity =
                2131558961;

        public static int consent_fragment =
                2131558833;

        public static int cvp_fragment =
                2131558846;
    }

    /**
     * View identifiers looked up with ViewBindings.findChildViewById in the bind methods. When a
     * view is missing, the bind method resolves the identifier it was checking back to a resource
     * name. Some names also appear in navigation with other values:
     * nav_graph_external_party_account_details is 2131366398 here and 2131820571 there.
     */
    public static final class ViewIds {

        private ViewIds() {
        }

        public static int nav_host_fragment =
                2131366427;

        public static int nav_graph = 2131366389;

        public static int external_party_account_details_fragment =
                2131364667;

        public static int linkExistingAccountDeeplink =
                2131365720;

        public static int external_party_account_management_fragment =
                2131364668;

        public static int external_party_commbannk_partner_services =
                2131364669;

        public static int nav_graph_external_party_link_new_service =
                2131366399;

        public static int consent_fragment =
                2131363798;

        public static int linkNotice =
                2131365723;

        public static int linkPolicy =
                2131365726;

        public static int managementDeeplink =
                2131365929;

        public static int consentDeeplink =
                2131363795;

        public static int cbaLogo =
                2131363502;

        public static int iconShare =
                2131365273;

        public static int shareTitle =
                2131368123;

        public static int externalPartyLogo =
                2131364664;

        public static int buttonPrimary =
                2131363196;

        public static int buttonSecondary =
                2131363202;

        public static int linkNewServiceDeeplink =
                2131365722;

        public static int nav_graph_external_party_account_details =
                2131366398;

        public static int external_party_link_existing_account =
                2131364670;

        public static int nav_graph_external_party_service_summary =
                2131366400;

        public static int external_party_service_summary_fragment =
                2131364671;

        public static int rootView =
                2131367779;

        public static int serviceSummaryDeeplink =
                2131368053;

        public static int errorView =
                2131364544;

        public static int serviceDeeplink =
                2131368052;

        public static int copyModuleShare =
                2131363890;

        public static int copyModuleDetail =
                2131363889;

        public static int divider =
                2131364267;

        public static int landing_fragment =
                2131365605;

        public static int detailList =
                2131364164;

        public static int fixedCtaModule =
                2131364850;

        public static int cvpRoot =
                2131363990;
    }

    /**
     * Navigation graph identifiers, kept apart from the same-named entries in ViewIds because the
     * numbers differ.
     */
    public static final class navigation {

        private navigation() {
        }

        public static int nav_graph_externalparty =
                2131820574;

        public static int nav_graph_external_party_account_details =
                2131820571;

        public static int nav_graph_external_party_service_summary =
                2131820573;

        public static int nav_graph_external_party_link_new_service =
                2131820572;
    }
}
