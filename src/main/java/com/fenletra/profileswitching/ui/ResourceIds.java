/*
 * Holds integer identifiers for the profile switching UI, grouped by kind into nested holder
 * classes: ViewIds, layout, string, menu, navigation, dimen and raw. None of these classes can be
 * instantiated, so code reads a value by its static path; for example, ResourceIds.string.back
 * yields 2132018090. The fields are public static but not final, so they are not compile-time
 * constants. They are read at run time, cannot be used as switch case labels, and an assignment to
 * one changes it for every later reader in the process.
 */
package com.fenletra.profileswitching.ui;

/**
 * Resource identifiers used by the profile switching UI.
 */
public final class ResourceIds {

    /**
     * Private so the outer class serves only as a namespace. Each nested class repeats this
     * pattern with its own private constructor.
     */
    private ResourceIds() {
    }

    /**
     * Unlike the other nested classes, this one is named in camel case, so references read
     * ResourceIds.ViewIds.x while the rest read ResourceIds.layout.x and so on.
     */
    public static final class ViewIds {

        private ViewIds() {
        }

        /**
         * The values are plain ints and the compiler ties them to nothing else, so changing a
         * number here silently changes what every reader of the field gets.
         */
        public static int lottieView = 2131365852;
        public static int contentScrollView = 2131363859;
        public static int titleText = 2131368880;
        public static int subtitleText = 2131368403;
        public static int subtitleDivider = 2131368401;
        public static int contentLinearLayout = 2131363855;
        public static int save = 2131367810;
        public static int confirmButton = 2131363751;
        public static int privacyStatement = 2131367385;
        public static int recyclerview = 2131367628;
        public static int nextButton = 2131366494;
        public static int maxCharacterLimitTextField = 2131366058;
        public static int profileNameTextField = 2131367455;
        public static int image = 2131365298;
        public static int maybeLaterButton = 2131366062;
        public static int confirmationLayout = 2131363771;
        public static int errorTemplate = 2131364539;
        public static int sectionContainer = 2131367974;
        public static int header_label = 2131365111;

        public static int accountsRecyclerView = 2131362079;
        public static int buttonSave = 2131363201;
        public static int setUpNowButton = 2131368084;

        /**
         * From here on, names ending in Fragment sit alongside widget-style names in this one
         * class. Finding an entry by kind therefore means going by the field name, not by which
         * class holds it.
         */
        public static int entityTileDrillDown = 2131364511;
        public static int entityContainer = 2131364510;
        public static int errorFragment = 2131364525;
        public static int deleteProfileFragment = 2131364110;
        public static int confirmationFragment = 2131363767;
        public static int notEligibleErrorFragment = 2131366578;
        public static int instructions_label = 2131365470;
        public static int toolbarLayout = 2131368955;
        public static int toolbar = 2131368953;
        public static int entity_accounts_label = 2131364512;
        public static int other_entity_accounts_label = 2131366818;
        public static int accountHeader = 2131361956;
        public static int accountDetails = 2131361947;
        public static int selectAccountsFragment = 2131368024;
        public static int modifyProfileAccountsFragment = 2131366207;
        public static int selectEntityFragment = 2131368031;
        public static int selectProfileNameFragment = 2131368036;
        public static int businessProfileCvpFragment = 2131363133;
        public static int businessProfileSetupConfirmationFragment = 2131363134;

        public static int selectProfileNameHeading = 2131368037;
        public static int nameProfileSubtitle = 2131366359;
        public static int nameProfileSubtitleTwo = 2131366360;
        public static int selectEntitySubtitle = 2131368033;
        public static int selectEntityHeading = 2131368032;

        public static int headerTitleText = 2131365108;
        public static int headerSubtitleText = 2131365103;

        public static int selectAccountsSubTitle = 2131368025;
        public static int selectAccountsTitle = 2131368026;

        /**
         * This nav graph entry lives in ViewIds. It differs in both name and value from
         * navigation.business_onboarding_nav_graph (2131820548), so code that needs the one in the
         * navigation group must use that field, not this one.
         */
        public static int business_profile_onboarding_nav_graph = 2131363139;
        /**
         * The action_ entries use snake case while most others in this class use camel case. Both
         * styles coexist and names are not normalized, so refer to each exactly as spelled.
         */
        public static int action_cvp_to_eligibility_error = 2131362200;
        public static int action_cvp_to_not_eligible = 2131362201;
        public static int action_cvp_to_set_up = 2131362202;
        public static int action_select_account_to_confirmation = 2131362295;
        public static int action_select_account_to_error = 2131362296;
        public static int action_select_entity_to_error = 2131362297;

        public static int action_select_entity_to_name_profile = 2131362298;
        public static int action_select_profile_name_to_select_accounts = 2131362299;
        public static int action_modifyProfile_to_setupConfirmation = 2131362250;
    }

    /**
     * Lower-case class name, like string, menu, navigation, dimen and raw, so references look like
     * ResourceIds.layout.view_toolbar.
     */
    public static final class layout {

        private layout() {
        }

        public static int view_toolbar = 2131560508;
        public static int business_profile_select_entity_fragment = 2131558701;
        public static int select_profile_name_fragment = 2131560033;
        public static int confirmation_fragment = 2131558831;
        public static int fragment_profile_switching_error = 2131559245;
        public static int item_business_entity = 2131559445;
        public static int select_accounts_fragment = 2131560029;
        public static int item_select_accounts_main_header = 2131559496;
        public static int item_select_accounts_button = 2131559495;
        public static int item_select_accounts_sub_header = 2131559497;
        public static int fragment_modify_profile_acounts = 2131559154;
        public static int item_account = 2131559427;
        public static int item_account_header = 2131559428;
        public static int business_cvp_fragment = 2131558697;
        public static int business_cvp_header_text_item = 2131558699;
        public static int business_cvp_content_image_item = 2131558694;
        public static int business_cvp_content_text_item = 2131558695;
        public static int business_cvp_footer_item = 2131558696;
        public static int business_cvp_privacy_item = 2131558700;

        /**
         * These trailing entries follow the business_cvp and item_ groups above with no ordering.
         * The class is not sorted by name or by value, so placement carries no meaning.
         */
        public static int menu_item_modify_profile_accounts_save = 2131559814;
        public static int item_modify_profile_accounts_main_header = 2131559479;
        public static int item_modify_profile_accounts_entity_accounts_header = 2131559478;

        public static int item_modify_profile_accounts_other_accounts_header = 2131559480;
        public static int business_cvp_header_image_item = 2131558698;
        public static int business_cvp_backup_image_item = 2131558693;

    }

    /**
     * Per the class comment, each field is an integer identifier, not the text it names. Printing
     * one shows a number, such as 2132025538 for select_entity_header_title.
     */
    public static final class string {

        private string() {
        }

        /**
         * The values in this class do not follow field order; ineligible_set_up_body is 2132022251
         * while the next-but-one field is 2132025538. No two entries can be assumed adjacent or
         * ordered.
         */
        public static int ineligible_set_up_body = 2132022251;
        public static int ineligible_set_up_header = 2132022252;
        public static int select_entity_header_title = 2132025538;
        public static int select_entity_secondary_title = 2132025539;
        public static int confirmation_title = 2132019833;
        public static int selected_entity_accounts_title = 2132025568;
        public static int select_name_header = 2132025544;
        public static int select_name_subtitle_one_single_entity = 2132025547;
        public static int select_name_subtitle_two = 2132025548;
        public static int select_name_text_field_label = 2132025549;
        public static int select_name_empty_name_error = 2132025543;
        public static int select_name_invalid_name_error = 2132025545;
        public static int select_name_max_character_error = 2132025546;
        public static int select_name_bottom_text_label = 2132025542;
        public static int profile_type_business = 2132025036;
        public static int error_unable_to_save = 2132021054;
        public static int error_unable_to_load = 2132021052;
        public static int button_action_label = 2132018557;
        public static int error_setup_profile = 2132021042;
        public static int error_existing_profile = 2132020999;
        public static int discard_confirmation_message = 2132020610;
        public static int error_no_accounts_selected_title = 2132021022;
        public static int error_no_eligible_accounts = 2132021024;
        public static int delete_profile_heading = 2132020505;
        public static int delete_profile_primary_button_text = 2132020506;
        public static int delete_profile_secondary_button_text = 2132020507;
        public static int delete_profile_back_content_description = 2132020500;
        public static int delete_profile_body = 2132020501;
        public static int delete_profile_confirmation_body = 2132020502;
        public static int delete_profile_confirmation_heading = 2132020503;
        public static int delete_profile_confirmation_primary_button_text = 2132020504;
        public static int select_accounts_business_title = 2132025523;
        public static int select_accounts_subtitle = 2132025524;
        public static int more_business_accounts_title = 2132023310;
        public static int generic_error_body = 2132021616;
        public static int generic_error_header = 2132021619;
        public static int btn_learn_more = 2132018386;
        public static int onboarding_header_title = 2132023924;
        public static int onboarding_header_subtitle = 2132023923;
        /**
         * The three onboarding sections are separate fields rather than an indexed table. Code
         * that walks sections 1 to 3 must name each field, because nothing here maps a section
         * number to its title or subtitle value.
         */
        public static int onboarding_section_1_title = 2132023939;
        public static int onboarding_section_1_subtitle = 2132023938;
        public static int onboarding_section_2_title = 2132023941;
        public static int onboarding_section_2_subtitle = 2132023940;
        public static int onboarding_section_3_title = 2132023943;
        public static int onboarding_section_3_subtitle = 2132023942;
        public static int onboarding_primary_button_title = 2132023931;
        public static int onboarding_secondary_button_title = 2132023937;
        public static int onboarding_privacy_title = 2132023935;
        public static int onboarding_privacy_buttonTitle = 2132023932;
        public static int onboarding_privacy_subtitle = 2132023934;
        public static int onboarding_privacy_link = 2132023933;
        public static int learn_more_link = 2132022524;
        public static int modify_profile_accounts_header = 2132023232;
        public static int modify_profile_accounts_instructions = 2132023233;
        public static int modify_profile_accounts_entity_accounts = 2132023231;
        public static int modify_profile_accounts_other_entity_accounts = 2132023234;
        public static int modify_profile_accounts_auto_enrolled_takeover_header = 2132023229;
        public static int modify_profile_accounts_auto_enrolled_takeover_instructions = 2132023230;

        /**
         * The extra indentation of the next three fields has no effect; they are ordinary members
         * of string like the rest.
         */
        public static int menu_item_save = 2132023146;
            public static int back = 2132018090;
            public static int btn_discard = 2132018375;
            public static int btn_keep_editing = 2132018385;

        public static int business_profile_setup_confirmation_body = 2132018544;
        public static int business_profile_setup_confirmation_header = 2132018546;
        public static int business_profile_setup_confirmation_close = 2132018545;

        public static int confirmation_button_text = 2132019781;
        public static int confirmation_description = 2132019782;

        public static int btn_okay_got_it = 2132018402;
        public static int btn_view_business_accounts = 2132018438;
        public static int try_again_later = 2132026875;

    }

    /**
     * Holds a single id; this class, navigation and dimen each have exactly one field.
     */
    public static final class menu {

        private menu() {
        }

        public static int modify_profile_accounts_menu = 2131689503;
    }

    public static final class navigation {

        private navigation() {
        }

        public static int business_onboarding_nav_graph = 2131820548;
    }

    public static final class dimen {

        private dimen() {
        }

        /**
         * Per the class comment, this is an identifier, not a measurement, so the value 2131165498
         * is not a size in any unit.
         */
        public static int cvp_image_height = 2131165498;
    }

    public static final class raw {

        private raw() {
        }

        /**
         * The four values run consecutively from 2131951630 to 2131951633, but nothing here
         * promises that spacing. Code should name each field rather than add an offset to
         * businessprofile_cvp_1.
         */
        public static int businessprofile_cvp_1 = 2131951630;
        public static int businessprofile_cvp_2 = 2131951631;
        public static int businessprofile_cvp_3 = 2131951632;
        public static int businessprofile_cvp_header = 2131951633;
    }
}
