/*
 * Holds integer identifiers for the help screens' drawables, layouts, strings, dimensions, styles
 * and views, grouped into nested holder classes that cannot be instantiated. The binding classes
 * read these fields when they inflate layouts and look up child views, for example
 * layout.fragment_help in FragmentHelpBinding and ViewIds.toolbar in
 * FragmentAccessibilitySupportBinding. Every field is public static but not final. The values are
 * therefore read at run time rather than inlined, they cannot serve as switch case labels, and
 * reassigning one changes what those bindings inflate or search for.
 */
package com.fenletra.helpandsupport.help.ui;

/**
 * UI resources
 */
public final class HelpUiResources {

    /**
     * The private constructor keeps this outer holder from being instantiated, so only its static
     * nested classes are used.
     */
    private HelpUiResources() {
        /* Prevent instantiation */
    }

    /**
     * Generated class w/ drawable resource Ids
     */
    public static final class drawable {
        /**
         * The binding classes do not read drawable ids such as this one. They use only the layout
         * and view id groups.
         */
        public static int background_help = 2131231835;

        public static int background_search = 2131231861;

        /**
         * Each nested holder hides its constructor in the same way, so the ids can be reached only
         * through static access.
         */
        private drawable() {}
    }

    /**
     * Generated class w/ layout resource Ids
     */
    public static final class layout {
        /**
         * Inflated by ActivityContactDetailsBinding. The layout's root must be a FrameLayout,
         * because that binding casts the root to FrameLayout and exposes it twice.
         */
        public static int activity_contact_details = 2131558495;

        /**
         * Inflated by ActivityHelpBinding, which has the same FrameLayout root requirement as the
         * contact details layout.
         */
        public static int activity_help = 2131558529;

        /**
         * Inflated by FragmentAccessibilitySupportBinding. Its root must be a ConstraintLayout
         * that contains children with ViewIds.accessibilityList and ViewIds.toolbar.
         */
        public static int fragment_accessibility_support = 2131558967;

        /**
         * Inflated by FragmentHelpBinding. That binding casts the root itself into helpList, so
         * the whole layout must be a single RecyclerView.
         */
        public static int fragment_help = 2131559107;

        /**
         * Inflated by MessageTileActionItemBinding. That binding needs seven child ids inside a
         * ConstraintLayout root and treats the root as actionContainer.
         */
        public static int message_tile_action_item = 2131559817;

        public static int messaging_tile = 2131559818;

        /**
         * Inflated by MessagingTileActionUnauthentictedBinding. In that binding, actionContainer
         * is a LinearLayout child looked up by id rather than the root itself.
         */
        public static int messaging_tile_action_unauthenticted = 2131559819;

        public static int view_accessibility_services = 2131560143;

        public static int view_accessibility_sub_header = 2131560144;

        public static int view_help_action_item = 2131560231;

        public static int view_help_tile_find_us = 2131560232;

        public static int view_services_item = 2131560443;

        public static int view_suggestion_placeholder = 2131560462;

        public static int view_tile_error = 2131560478;

        public static int view_tile_help_action_item = 2131560484;

        public static int view_tile_help_actions = 2131560485;

        public static int view_tile_help_faster_action_item = 2131560486;

        public static int view_tile_link = 2131560487;

        public static int view_tile_message_custom_content = 2131560490;

        public static int view_tile_search = 2131560495;

        public static int view_tile_title_message = 2131560500;

        private layout() {}
    }

    /**
     * Generated class w/ string resource Ids
     */
    public static final class string {
        /**
         * The binding classes do not read string ids, and the same holds for the dimen and style
         * groups. Only the layout and ViewIds entries feed inflation and view lookup there.
         */
        public static int access_services_sms_body = 2132017190;

        public static int access_services_sms_link = 2132017191;

        public static int access_services_sms_title = 2132017192;

        public static int access_services_tty_body = 2132017193;

        public static int access_services_tty_link = 2132017194;

        public static int access_services_tty_link_text = 2132017195;

        public static int access_services_tty_title = 2132017196;

        public static int access_services_voice_body = 2132017197;

        public static int access_services_voice_link = 2132017198;

        public static int access_services_voice_link_text = 2132017199;

        public static int access_services_voice_title = 2132017200;

        public static int accessibility_services_header = 2132017245;

        public static int accessibility_sub_header = 2132017250;

        public static int accessibility_title = 2132017254;

        public static int day_ago = 2132020442;

        public static int days_ago = 2132020443;

        public static int help_about_the_app_title = 2132021831;

        public static int help_accessibility_services_message = 2132021834;

        public static int help_accessibility_services_title = 2132021835;

        public static int help_activate_card_title = 2132021836;

        public static int help_activated_fenletra_rewards_title = 2132021837;

        public static int help_call_us_action1_message = 2132021838;

        public static int help_call_us_action2_message = 2132021839;

        public static int help_call_us_title = 2132021840;

        public static int help_cardless_cash_title = 2132021841;

        public static int help_ceba_accessibility = 2132021842;

        public static int help_ceba_message = 2132021843;

        public static int help_ceba_title = 2132021844;

        public static int help_chat_us_now_title = 2132021845;

        public static int help_complaints_compliments_title = 2132021846;

        public static int help_contact_us_accounts = 2132021847;

        public static int help_contact_us_cards = 2132021848;

        public static int help_contact_us_faster_item_message = 2132021849;

        public static int help_contact_us_faster_message = 2132021850;

        public static int help_contact_us_online_banking = 2132021851;

        public static int help_contact_us_plia_title = 2132021852;

        public static int help_contact_us_plia_view_all = 2132021853;

        public static int help_contact_us_profile_settings = 2132021854;

        public static int help_feedback_action1_message = 2132021855;

        public static int help_feedback_action2_message = 2132021856;

        public static int help_feedback_title = 2132021857;

        public static int help_find_statement_title = 2132021858;

        public static int help_find_us_location_disabled_text = 2132021859;

        public static int help_find_us_location_enabled_text = 2132021860;

        public static int help_find_us_title = 2132021861;

        public static int help_instant_help_title = 2132021862;

        public static int help_lost_stolen_card_title = 2132021863;

        public static int help_message_reply_message = 2132021864;

        public static int help_message_reply_title = 2132021865;

        public static int help_message_us_now = 2132021866;

        public static int help_messages_tile_info = 2132021867;

        public static int help_open_new_account_title = 2132021868;

        public static int help_pay_id_title = 2132021869;

        public static int help_privacy_policy_title = 2132021870;

        public static int help_proof_of_balance_title = 2132021871;

        public static int help_search_icon = 2132021872;

        public static int help_send_feedback_title = 2132021873;

        public static int help_software_licences_title = 2132021874;

        public static int help_support_action_message = 2132021875;

        public static int help_support_action_title = 2132021876;

        public static int help_support_title = 2132021877;

        public static int help_terms_and_conditions_title = 2132021878;

        public static int help_title = 2132021879;

        public static int help_view_complaints = 2132021881;

        public static int help_your_messages_message = 2132021882;

        public static int help_your_messages_title = 2132021883;

        public static int hour_ago = 2132022089;

        public static int hours_ago = 2132022090;

        public static int just_now = 2132022472;

        public static int message_ceba = 2132023191;

        public static int message_us = 2132023196;

        public static int messages = 2132023200;

        public static int min_ago = 2132023206;

        public static int mins_ago = 2132023214;

        public static int search_app = 2132025407;

        public static int search_title = 2132025458;

        public static int unread = 2132026985;

        public static int view_all_messages = 2132027193;

        public static int view_conversation_accessibility = 2132027199;

        public static int yesterday = 2132027327;

        public static int you_have_got_a_new_message = 2132027329;

        private string() {}
    }

    /**
     * Generated class w/ dimension resource Ids
     */
    public static final class dimen {
        /**
         * Dimension ids are likewise not referenced by any binding class.
         */
        public static int find_us_map_height = 2131165627;

        public static int icon_size = 2131165668;

        public static int placeholder_1_width = 2131166591;

        public static int placeholder_2_width = 2131166592;

        public static int search_field_radius = 2131166666;

        private dimen() {}
    }

    /**
     * Generated class w/ style resource Ids
     */
    public static final class style {

        public static int help_tile_container = 2132084537;

        private style() {}
    }

    /**
     * Generated class w/ view Ids
     */
    public static final class ViewIds {
        /**
         * Looked up by FragmentAccessibilitySupportBinding.bind. If the inflated layout has no
         * view with this id, bind throws a NullPointerException that names it.
         */
        public static int accessibilityList = 2131361897;

        /**
         * Only MessagingTileActionUnauthentictedBinding searches for this id.
         * MessageTileActionItemBinding uses its root as actionContainer without any lookup.
         */
        public static int actionContainer = 2131362094;

        public static int actionIcon = 2131362103;

        /**
         * Looked up by both message tile bindings. MessageTileActionItemBinding checks it first,
         * so if it is absent the exception names it even when other ids are missing too.
         */
        public static int actionMessage = 2131362118;

        /**
         * actionTitle, dateTime and dateTimeLargeText are required only by
         * MessageTileActionItemBinding.
         */
        public static int actionTitle = 2131362139;

        public static int badgeIcon = 2131362837;

        public static int dateTime = 2131364046;

        public static int dateTimeLargeText = 2131364047;

        public static int fasterHeader = 2131364693;

        public static int fasterSubHeader = 2131364694;

        public static int findUsPlaceholder = 2131364819;

        public static int headerDrillDown = 2131365095;

        /**
         * Required by both message tile bindings, each of which expects a Divider under this id.
         */
        public static int headingDivider = 2131365120;

        public static int helpActionsContainer = 2131365130;

        public static int helpErrorBanner = 2131365134;

        /**
         * FragmentHelpBinding never searches for this id; it uses its root view directly as
         * helpList.
         */
        public static int helpList = 2131365136;

        public static int icon = 2131365263;

        public static int itemDivider = 2131365524;

        /**
         * Neither activity binding looks this id up. Both cast the root view itself to the
         * FrameLayout they expose as masterFragmentPlaceholder.
         */
        public static int master_fragment_placeholder = 2131366027;

        public static int messageCebaButton = 2131366137;

        /**
         * messageCountLargeText and messageCountText are required by each message tile binding,
         * and both must be Text12Center views.
         */
        public static int messageCountLargeText = 2131366139;

        public static int messageCountText = 2131366140;

        public static int messageShimmer = 2131366144;

        public static int messageText = 2131366146;

        public static int messageUsButton = 2131366149;

        public static int searchBox = 2131367895;

        public static int searchSuggestionPlaceholder = 2131367907;

        public static int searchSuggestionsContainer = 2131367908;

        public static int servicesHeader = 2131368056;

        public static int servicesIcon = 2131368057;

        public static int servicesItemBody = 2131368058;

        public static int servicesItemLink = 2131368059;

        public static int servicesItemOne = 2131368060;

        public static int servicesItemThree = 2131368061;

        public static int servicesItemTitle = 2131368062;

        public static int servicesItemTwo = 2131368063;

        public static int textLink = 2131368669;

        public static int tileIcon = 2131368831;

        public static int title = 2131368866;

        public static int titleMessageView = 2131368878;

        /**
         * Required by FragmentAccessibilitySupportBinding as a Toolbar. It is the second and last
         * id that binding checks.
         */
        public static int toolbar = 2131368953;

        public static int viewAllMessagesButton = 2131369385;

        private ViewIds() {}
    }
}
