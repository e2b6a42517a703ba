/*
 * Maps resource names used by the support priority screens to integer resource IDs, grouped into
 * nested classes for drawables, view IDs, layouts and strings. Each int is meant for Android calls
 * that take a resource ID of its group's kind; the outer class and every nested class have private
 * constructors and hold only static fields.
 */
package com.fenletra.netbank.ui.feature.customersegmentation;

/**
 * Resource ID values, grouped by resource type.
 */
public final class SupportPriorityResources {
    /**
     * Private, like each nested class's constructor, so none of these holders can be instantiated
     * and all access goes through static fields.
     */
    private SupportPriorityResources() { }

    /**
    * Drawable resource ID values.
    */
    public static final class drawable {
        /**
         * Drawables come in premier and private pairs (plia_premier_express_calls with
         * plia_private_express_calls, premier_rewards with private_rewards) beside one onboarding
         * icon; these are drawable IDs and do not fit calls expecting view or string IDs.
         */
        public static int ic_support_priority_onboarding = 2131232626;

        public static int plia_premier_express_calls = 2131234507;

        public static int plia_private_express_calls = 2131234508;

        public static int premier_rewards = 2131234512;

        public static int private_rewards = 2131234513;

        private drawable() { }

    }

    /**
    * View ID values.
    */
    public static final class SupportPriorityIds {
        /**
         * The fields are public static but not final, so Java does not treat them as constant
         * expressions: they cannot be used as switch case labels, and each read fetches the
         * field's current value at run time.
         */
        public static int container = 2131363840;

        /**
         * Some names recur across groups with different values: express_call_button is 2131364656
         * here but 2132021162 in string, and number_1 is 2131366624 here but 2132023851 in string,
         * so the group, not the name, tells a view ID from a string ID.
         */
        public static int dismiss_button = 2131364254;

        /**
         * divider, divider2 and divider3 hold three distinct IDs (2131364267, 2131364270,
         * 2131364271), so each divider view has to be looked up by its own field.
         */
        public static int divider = 2131364267;

        public static int divider2 = 2131364270;

        public static int divider3 = 2131364271;

        public static int express_call_button = 2131364656;

        public static int express_call_description = 2131364657;

        public static int express_call_heading = 2131364658;

        public static int express_call_image = 2131364659;

        public static int feedback_description = 2131364759;

        public static int feedback_heading = 2131364762;

        public static int fragment_placeholder = 2131364905;

        public static int give_feedback_button = 2131364985;

        public static int number_1 = 2131366624;

        public static int number_2 = 2131366625;

        public static int ok_button = 2131366666;

        public static int onboarding_close = 2131366691;

        public static int onboarding_confirmation_close = 2131366692;

        public static int opt_out_button = 2131366717;

        public static int opt_out_description = 2131366718;

        public static int opt_out_sub_title = 2131366719;

        public static int opt_out_title = 2131366720;

        public static int premier_icon = 2131367355;

        public static int rewards_button = 2131367755;

        public static int rewards_image = 2131367756;

        public static int scroll = 2131367882;

        public static int success_icon = 2131368418;

        public static int support_priority_onboarding_description = 2131368498;

        public static int support_priority_onboarding_feature_description = 2131368499;

        public static int support_priority_onboarding_feature_heading = 2131368500;

        public static int support_priority_onboarding_heading = 2131368501;

        public static int support_priority_onboarding_rewards_description = 2131368502;

        public static int support_priority_onboarding_rewards_heading = 2131368503;

        public static int support_priority_tag = 2131368504;

        public static int thumbs_up = 2131368817;

        public static int toolbar = 2131368953;

        private SupportPriorityIds() { }

    }

    /**
    * Layout resource ID values.
    */
    public static final class layout {
        /**
         * Layout IDs go to inflation calls; a view ID from SupportPriorityIds is only found after
         * inflating a layout that contains that view.
         */
        public static int activity_support_priority_onboarding = 2131558617;

        public static int fragment_support_priority_onboarding = 2131559288;

        public static int fragment_support_priority_opt_out = 2131559289;

        private layout() { }

    }

    /**
    * String resource ID values.
    */
    public static final class string {
        /**
         * Much of the text exists as a base name plus _premier and _private variants, for example
         * express_call_heading, express_call_heading_premier and express_call_heading_private;
         * each is a separate ID, and Android does not fall back from one name to another, so every
         * variant used needs its own string.
         */
        public static int button_close_description = 2132018567;

        public static int button_opt_out = 2132018574;

        public static int express_call_button = 2132021162;

        public static int express_call_description = 2132021163;

        public static int express_call_description_premier = 2132021164;

        public static int express_call_description_private = 2132021165;

        public static int express_call_heading = 2132021166;

        public static int express_call_heading_premier = 2132021167;

        public static int express_call_heading_private = 2132021168;

        public static int express_help_description = 2132021169;

        public static int feedback_button = 2132021220;

        public static int feedback_description = 2132021237;

        public static int number_1 = 2132023851;

        public static int number_2 = 2132023852;

        public static int opt_out_cancel = 2132023980;

        public static int opt_out_confirm = 2132023981;

        public static int opt_out_confirm_description = 2132023982;

        public static int opt_out_confirm_title = 2132023983;

        public static int opt_out_confirmation_subtitle = 2132023984;

        public static int opt_out_confirmation_title = 2132023985;

        public static int opt_out_confrimation_button = 2132023986;

        public static int opt_out_description = 2132023987;

        public static int premier_description = 2132024892;

        public static int premier_heading = 2132024893;

        public static int premier_onboarding_description = 2132024894;

        public static int premier_onboarding_heading = 2132024895;

        public static int premier_onboarding_tile_welcome_message_line_2 = 2132024896;

        public static int private_description = 2132024924;

        public static int private_heading = 2132024925;

        public static int private_onboarding_description = 2132024926;

        public static int private_onboarding_heading = 2132024927;

        public static int private_onboarding_tile_welcome_message_line_2 = 2132024928;

        public static int reward_button_premier = 2132025309;

        public static int reward_button_private = 2132025310;

        public static int reward_description_premier = 2132025311;

        public static int reward_description_private = 2132025312;

        public static int reward_heading_premier = 2132025313;

        public static int reward_heading_private = 2132025314;

        public static int rewards_button = 2132025318;

        public static int rewards_description = 2132025319;

        public static int rewards_heading = 2132025321;

        /**
         * step_1 and step_2 are separate IDs from number_1 and number_2 (2132025885 against
         * 2132023851 for the first of each), so changing the text of one pair leaves the other
         * pair unchanged.
         */
        public static int step_1 = 2132025885;

        public static int step_2 = 2132025886;

        public static int support_priority_feedback_heading = 2132025984;

        private string() { }

    }

}
