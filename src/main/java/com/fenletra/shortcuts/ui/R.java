package com.fenletra.shortcuts.ui;

public final class R {
    private R() {

    }

    public static final class layout {
        private layout() {

        }

        public static int activity_shorcuts = 2131558613;
        public static int fragment_shortcuts = 2131559277;
        public static int view_selected_shortcut = 2131560442;
        public static int view_shortcut_header = 2131560448;
        public static int view_shortcuts_tile = 2131560449;
        public static int view_unselected_shortcut = 2131560527;
    }

    public static final class string {
        private string() {

        }

        public static int shortcuts_description_empty = 2132025707;
        public static int shortcuts_more_shortcuts = 2132025708;
        public static int shortcuts_pay_bill_bpay = 2132025709;
        public static int shortcuts_pay_someone = 2132025710;
        public static int shortcuts_select_shortcuts_message = 2132025711;
        public static int shortcuts_selected_shortcuts = 2132025712;
        public static int shortcuts_selected_shortcuts_remove_button_description = 2132025713;
        public static int shortcuts_selected_shortcuts_removed_action_description = 2132025714;
        public static int shortcuts_selected_shortcuts_reorder_button_description = 2132025715;
        public static int shortcuts_tile_error = 2132025716;
        public static int shortcuts_tile_title = 2132025717;
        public static int shortcuts_title = 2132025718;
        public static int shortcuts_transfer_money = 2132025719;
        public static int shortcuts_view_upcoming_bills = 2132025720;
        public static int shortcuts_visit_netbank = 2132025721;
    }

    public static final class drawable {
        private drawable() {

        }

        public static int ic_reorder_grey_24dp = 2131232602;
    }

    public static final class ViewIds {
        private ViewIds() {

        }

        public static int add_button = 2131362461;
        public static int fragmentShortcuts = 2131364896;
        public static int remove_button = 2131367677;
        public static int reorder_button = 2131367682;
        public static int rootContainer = 2131367776;
        public static int selectMessage = 2131368035;
        public static int shortcut_A = 2131368143;
        public static int shortcut_B = 2131368144;
        public static int shortcut_C = 2131368145;
        public static int shortcut_container = 2131368146;
        public static int shortcutsList = 2131368147;
        public static int tile_content_view = 2131368840;
        public static int title = 2131368866;
        public static int toolbar = 2131368953;
    }
}
