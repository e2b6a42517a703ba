/*
 * Groups the int resource ids that the async-messaging screens use into nested holder classes by
 * kind: colours, dimensions, drawables, view ids, layouts, strings and styles. The binding classes
 * read layout ids to inflate a screen or list item and ViewIds values to find child views. When a
 * lookup fails they turn the same id back into its resource name for the error message. Every
 * holder has a private constructor, so only the static fields are used. The fields are static but
 * not final, so the compiler cannot fold them into callers as constants and each use reads the
 * field at run time.
 */
package com.fenletra.netbank.ui.asyncmessage;

/**
 * Outer holder with no state of its own; it only namespaces the nested classes.
 */
public final class AsyncMessageResources {
    private AsyncMessageResources() {}

    /**
     * Colour resource ids for chat bubbles and link text; each int is a key to resolve through
     * Resources, not a colour value.
     */
    public static final class color {
        public static int chat_receive_bubble_background = 2131099778;
        public static int chat_rich_content_link = 2131099779;
        public static int chat_send_bubble_background = 2131099780;

        private color() {}
    }

    /**
     * Dimension resource ids; resolve them through Resources to get pixel sizes for the current
     * density.
     */
    public static final class dimen {
        public static int agent_icon_size = 2131165275;
        public static int cba_margin_4 = 2131165384;
        public static int chat_bubble_max_width = 2131165412;
        public static int chat_bubble_padding = 2131165413;
        public static int chat_bubble_radius = 2131165414;
        public static int chat_input_divider = 2131165431;
        public static int chat_text_padding = 2131165437;
        public static int chat_text_size = 2131165438;
        public static int notification_setting_size = 2131166547;

        private dimen() {}
    }

    /**
     * Drawable resource ids for bubble backgrounds and chat icons, including enabled and disabled
     * send icons.
     */
    public static final class drawable {
        public static int bg_chat_input_shadow = 2131231879;
        public static int bg_chat_receive_single = 2131231884;
        public static int bg_chat_receive_top = 2131231885;
        public static int bg_chat_send_single = 2131231890;
        public static int ic_async_icon = 2131232330;
        public static int ic_async_send = 2131232331;
        public static int ic_chat_hyperlink_external = 2131232373;
        public static int ic_chat_send = 2131232376;
        public static int ic_chat_send_btn = 2131232377;
        public static int ic_chat_send_disabled = 2131232378;
        public static int ic_icon_error = 2131232476;

        private drawable() {}
    }

    /**
     * View ids passed to ViewBindings.findChildViewById by every bind method in the databinding
     * package. Three names here are snake_case (async_header, disclaimer_info_text,
     * thank_you_message) while ItemAsyncHeaderBinding stores those views under camelCase fields,
     * so trace a view by its id name, not its field name.
     */
    public static final class ViewIds {
        public static int agentName = 2131362515;
        public static int asyncAvailabilityHours = 2131362749;
        public static int asyncBarrier = 2131362750;
        public static int asyncFeedbackLink = 2131362752;
        public static int asyncFeedbackLinkContainer = 2131362753;
        public static int asyncInputDivider = 2131362754;
        public static int asyncLegal = 2131362755;
        public static int asyncLoadingCircle = 2131362756;
        public static int asyncMessageSendError = 2131362757;
        /**
         * ActivityAsyncMessageBinding never looks this id up; it uses the inflated root view as
         * the messaging container instead.
         */
        public static int asyncMessagingContainer = 2131362758;
        public static int asyncNegativeFeedback = 2131362760;
        public static int asyncNotificationSettings = 2131362761;
        public static int asyncPositiveFeedback = 2131362762;
        public static int asyncRecyclerView = 2131362763;
        public static int asyncReviewText = 2131362764;
        public static int asyncTextInputContainer = 2131362765;
        public static int asyncTimestamp = 2131362766;
        public static int asyncToolbar = 2131362767;
        public static int asyncValidStateGroup = 2131362768;
        public static int async_header = 2131362769;
        public static int characterLimitHint = 2131363546;
        public static int disclaimer_info_text = 2131364243;
        public static int feedbackLottie = 2131364754;
        public static int feedbackMessage = 2131364755;
        public static int feedbackQuestion = 2131364756;
        public static int messageText = 2131366146;
        public static int responseAfterFeedback = 2131367719;
        public static int sendMessage = 2131368047;
        public static int thank_you_message = 2131368797;
        public static int userEditText = 2131369348;
        public static int userTextInput = 2131369351;

        private ViewIds() {}
    }

    /**
     * Layout ids passed to LayoutInflater.inflate. Each activity_* and item_* entry pairs with the
     * binding class of matching name, for example item_agent_message with ItemAgentMessageBinding.
     */
    public static final class layout {
        public static int activity_async_message = 2131558456;
        public static int item_agent_message = 2131559436;
        public static int item_async_feedback = 2131559440;
        public static int item_async_header = 2131559441;
        public static int item_user_message = 2131559522;
        public static int view_chat_input_text = 2131560195;

        private layout() {}
    }

    /**
     * String resource ids; the int is only a key, so the text must be fetched through a Context or
     * Resources.
     */
    public static final class string {
        public static int async_accessibility_text_chat_first_message = 2132017961;
        public static int async_accessibility_text_sent_message = 2132017962;
        public static int async_availability_hours = 2132017963;
        public static int async_feedback_question = 2132017964;
        public static int async_feedback_title = 2132017965;
        public static int async_not_available_error_message = 2132017967;
        public static int async_not_available_error_title = 2132017968;
        public static int async_post_feedback_text = 2132017969;
        public static int async_review_legal = 2132017970;
        public static int async_terms_and_condition = 2132017971;
        public static int async_terms_condition_link = 2132017972;
        public static int chat_accessibility_text_failed_to_send_message = 2132019434;
        public static int give_feedback = 2132021666;
        public static int messaging = 2132023201;
        public static int negative_feedback_text = 2132023591;
        public static int positive_feedback_text = 2132024838;
        public static int send_icon_content_description = 2132025577;
        public static int text_input_hint = 2132026107;
        public static int thanks_for_your_message = 2132026112;
        public static int today = 2132026291;
        public static int turn_on_notifications = 2132026879;
        public static int yesterday = 2132027327;

        private string() {}
    }

    /**
     * Style resource ids for chat bubbles and their text.
     */
    public static final class style {
        public static int ChatBubble = 2132083111;
        public static int ChatBubble_Text = 2132083113;

        private style() {}
    }
}
