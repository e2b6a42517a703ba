/*
 * Holds int identifiers for the assistant UI, sorted into nested holder classes by kind (raw,
 * layout, string, drawable, color, dimen and view ids), so callers refer to them by name, for
 * example UiResources.string.gen_ai_dispute_title, instead of by number. No class here can be
 * instantiated from outside: the outer class and each nested class have only a private
 * constructor, and every member is a static field. The fields are public static but not final, so
 * they are not compile-time constants. They are read at run time, cannot serve as switch case
 * labels, and any assignment to one changes the value every reader sees.
 */
package com.fenletra.assistant.ui;

public final class UiResources {

    private UiResources() {
        // Not intended to be instantiated.
    }

    /**
     * Holds a single id. Like every group here, its private constructor keeps it a pure namespace.
     */
    public static final class raw {
        private raw() {
        }

        public static int loading = 2131951681;
    }

    public static final class layout {
        private layout() {
        }

        public static int layout_money_plan_copilot_entry = 2131559567;
    }

    /**
     * Thirty-nine ids whose values run consecutively in declaration order, so the field order here
     * matches the numeric order.
     */
    public static final class string {
        private string() {
        }

        public static int gen_ai_assistant_cashflow_income_label = 2132021567;

        public static int gen_ai_assistant_cashflow_investment_label = 2132021568;

        public static int gen_ai_assistant_cashflow_savings_label = 2132021569;

        public static int gen_ai_assistant_cashflow_spend_label = 2132021570;

        public static int gen_ai_assistant_chat_title = 2132021571;

        public static int gen_ai_assistant_content_descr_chat_title_response = 2132021572;

        public static int gen_ai_assistant_user_question = 2132021573;

        public static int gen_ai_assistant_user_title = 2132021574;

        public static int gen_ai_content_descr_action_copy = 2132021575;

        public static int gen_ai_content_descr_action_thumbs_down = 2132021576;

        public static int gen_ai_content_descr_action_thumbs_up = 2132021577;

        public static int gen_ai_content_descr_msg_copied = 2132021578;

        public static int gen_ai_content_descr_user_query_send = 2132021579;

        public static int gen_ai_content_snackbar_msg_copied = 2132021580;

        public static int gen_ai_disclosure_error = 2132021581;

        public static int gen_ai_dispute_chat_avatar_name = 2132021582;

        public static int gen_ai_dispute_chat_avatar_name_desc = 2132021583;

        public static int gen_ai_dispute_conversation_error = 2132021584;

        public static int gen_ai_dispute_conversation_error_button_ok = 2132021585;

        public static int gen_ai_dispute_conversation_error_button_try_again = 2132021586;

        public static int gen_ai_dispute_conversation_error_title = 2132021587;

        public static int gen_ai_dispute_conversation_exit_alert_dialog_affirmative = 2132021588;

        public static int gen_ai_dispute_conversation_exit_alert_dialog_description = 2132021589;

        public static int gen_ai_dispute_conversation_exit_alert_dialog_dismissive = 2132021590;

        public static int gen_ai_dispute_conversation_exit_alert_dialog_header = 2132021591;

        public static int gen_ai_dispute_conversation_loading = 2132021592;

        public static int gen_ai_dispute_conversation_query_error_message = 2132021593;

        public static int gen_ai_dispute_title = 2132021594;

        public static int gen_ai_drop_down_menu_content_description = 2132021595;

        public static int gen_ai_drop_down_menu_feedback_item = 2132021596;

        public static int gen_ai_drop_down_menu_find_out_more_item = 2132021597;

        public static int gen_ai_error_dialog_title = 2132021598;

        public static int gen_ai_image_widget_load_failure = 2132021599;

        public static int gen_ai_item_selected_description = 2132021600;

        public static int gen_ai_response_loading_info = 2132021601;

        public static int gen_ai_response_loading_info_initial = 2132021602;

        public static int gen_ai_response_waiting_first_response_info = 2132021603;

        public static int gen_ai_user_query_retry = 2132021604;

        public static int gen_ai_user_response_error_message = 2132021605;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_conversation = 2131232389;

        public static int ic_copy = 2131232390;

        public static int ic_pilot = 2131232578;

        public static int thumbs_down = 2131234617;

        public static int thumbs_up = 2131234618;
    }

    public static final class color {
        private color() {
        }

        /**
         * These four ids carry the same income, investment, savings and spend suffixes as the four
         * cashflow label strings. A category added to one group has no partner in the other until
         * both are updated.
         */
        public static int assistant_cashflow_income_color = 2131099690;

        public static int assistant_cashflow_investment_color = 2131099691;

        public static int assistant_cashflow_savings_color = 2131099692;

        public static int assistant_cashflow_spend_color = 2131099693;
    }

    public static final class dimen {
        private dimen() {
        }

        /**
         * These fields hold ids for the sizes, not the sizes themselves, and nothing here checks
         * that the minimum bar height stays below the maximum.
         */
        public static int barchart_graph_bar_width = 2131165298;

        public static int barchart_graph_container_height = 2131165299;

        public static int barchart_max_graph_bar_height = 2131165300;

        public static int barchart_min_graph_bar_height = 2131165301;
    }

    /**
     * Unlike the other groups, this one is named in upper camel case. It holds the one view id,
     * coPilotEntryPoint.
     */
    public static final class ViewIds {
        private ViewIds() {
        }

        public static int coPilotEntryPoint = 2131363667;
    }
}
