package com.fenletra.ui.shared.chat;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int contextual_chat_min_state_icon_bottom_padding = 2131165469;

        public static int contextual_chat_min_state_icon_top_padding = 2131165470;

        public static int contextual_chat_peek_image_height = 2131165471;

        public static int contextual_chat_peek_notch_height = 2131165472;

        public static int contextual_chat_peek_shadow_height = 2131165473;

        public static int contextual_chat_peek_small_image_height = 2131165474;

        public static int contextual_chat_peek_state_bar_top_padding = 2131165475;

        public static int contextual_chat_peek_state_icon_top_padding = 2131165476;

        public static int contextual_chat_peek_state_left_padding = 2131165477;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_chat_avatar_automated_agent_black = 2131232369;

        public static int ic_chat_avatar_automated_agent_black_small = 2131232370;

        public static int shadow_contextual_chat = 2131234567;

        private drawable() {
        }
    }

    public static final class id {
        public static int cbaIcon = 2131363501;

        public static int chatHelpText = 2131363563;

        public static int peekImage = 2131367151;

        public static int peekViewShadow = 2131367152;

        public static int smallContextualChatView = 2131368188;

        private id() {
        }
    }

    public static final class layout {
        public static int view_chat_contextual_view = 2131560193;

        public static int view_chat_small_contextual_view = 2131560196;

        private layout() {
        }
    }

    public static final class string {
        public static int chat_accessibility_text_contextual_chat = 2132019433;

        public static int chat_image_content_description = 2132019457;

        public static int contextual_chat_help_message = 2132020018;

        private string() {
        }
    }
}
