/*
 * Holds integer identifiers as static fields in nested holder classes named dimen, drawable, raw
 * and string, so code refers to each by a qualified name such as
 * ResourceIds.string.cash_flow_coach_title instead of a bare number. The outer class and every
 * holder have only a private constructor, so none of them can be instantiated.
 */
package com.fenletra.businesscashflowcoach.ui;

public final class ResourceIds {
    /**
     * This constructor is private so the class serves only as a namespace for its nested holders.
     */
    private ResourceIds() {
    }

    /**
     * Four entries whose names describe a bar chart: the bar width, the container height, and the
     * largest and smallest bar heights.
     */
    public static final class dimen {
        private dimen() {
        }
        /**
         * These fields are static but not final, so each value is read from the field at run time
         * and is not copied into calling code as a compile-time constant.
         */
        public static int barchart_graph_bar_width = 2131165298;
        public static int barchart_graph_container_height = 2131165299;
        public static int barchart_max_graph_bar_height = 2131165300;
        public static int barchart_min_graph_bar_height = 2131165301;
    }

    public static final class drawable {
        private drawable() {
        }
        public static int ic_conversation = 2131232389;
    }

    public static final class raw {
        private raw() {
        }
        public static int loading = 2131951681;
    }

    /**
     * The names here cover titles, dialogs, conversation screens, input controls and assistant
     * settings. The values are not in ascending order, so nothing should rely on how they are
     * ordered.
     */
    public static final class string {
        private string() {
        }
        public static int gen_ai_user_response_error_message = 2132021605;
        public static int cash_flow_coach_title = 2132019310;
        public static int select_account_dialog_heading = 2132025521;
        public static int select_account_dialog_description = 2132025520;
        public static int summary_chart_content_description = 2132025932;
        public static int business_cash_flow_coach_error_dialog_title = 2132018456;
        public static int business_cash_flow_coach_error_dialog_body = 2132018455;
        public static int business_cash_flow_coach_cta_ok = 2132018454;
        public static int cash_flow_coach_conversation_screen_title = 2132019306;
        public static int cash_flow_coach_conversations_screen_title = 2132019309;
        public static int cash_flow_coach_conversation_response_title = 2132019305;
        public static int cash_flow_coach_conversation_response_content_desc = 2132019304;
        public static int cash_flow_coach_conversation_waiting_response = 2132019308;
        public static int cash_flow_coach_conversation_waiting_first_response = 2132019307;
        public static int cash_flow_assistant_settings_screen_title = 2132019295;
        public static int business_cash_flow_conversation_default_username = 2132018465;
        public static int conversation_input_ask_something = 2132020044;
        public static int conversation_submit_button = 2132020045;
        public static int cash_flow_assistant_settings_screen_speak_to_human = 2132019294;
        public static int cash_flow_assistant_settings_screen_confirm_dialog_title = 2132019293;
        public static int cash_flow_assistant_settings_screen_confirm_dialog_proceed = 2132019292;
        public static int cash_flow_assistant_settings_screen_confirm_dialog_cancel = 2132019291;
        public static int cash_flow_assistant_settings_screen_confirm_dialog_body = 2132019290;
        public static int cash_flow_assistant_settings_icon_content_description = 2132019289;
    }
}
