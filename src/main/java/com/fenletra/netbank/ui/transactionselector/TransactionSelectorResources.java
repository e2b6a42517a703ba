/*
 * Holds the integer resource identifiers for the transaction selector screens, grouped into nested
 * holder classes by resource kind: view ids, layouts, drawables, navigation graphs, colors,
 * dimensions, strings and styles. The binding classes read entries from Id and layout when they
 * inflate a layout and look up its children, so a layout file and its binding must agree on these
 * ids. The outer class and every holder have a private constructor and only static members, so
 * none of them is ever instantiated.
 */
package com.fenletra.netbank.ui.transactionselector;

/**
 * Suppresses every PMD rule for this class and its nested holders, whose lowercase class names and
 * snake_case field names are used as they stand.
 */
@SuppressWarnings("PMD")
public final class TransactionSelectorResources {

    /**
     * A private constructor keeps the class a pure namespace for the nested holders.
     */
    private TransactionSelectorResources() {}

    /**
     * These are view ids that the binding classes pass to ViewBindings.findChildViewById. The
     * fields are public static but not final, so they are not compile-time constants. Each read
     * fetches the field's current value rather than a value inlined at the call site, and any
     * assignment to a field changes what every later lookup searches for.
     */
    public static final class Id {
        public static int back_button = 2131362824;
        public static int bottomSheetTitle = 2131362995;
        public static int bottom_sheet = 2131363009;
        public static int bottomsheet_transactions_list = 2131363016;
        public static int cancel_button = 2131363327;
        public static int review_button = 2131367753;
        public static int confirm_button = 2131363761;
        public static int confirm_transactions_list = 2131363765;
        public static int fragmentConfirm = 2131364889;
        public static int fragmentReview = 2131364895;
        public static int guideline = 2131365032;
        public static int guideline1 = 2131365033;
        public static int action_fragment_review_to_fragment_confirm = 2131362220;
        public static int info_edit_transaction_text = 2131365414;
        public static int info_transaction_select_text = 2131365417;
        public static int info_transaction_select_warning = 2131365418;
        public static int nav_host_container = 2131366426;
        public static int title = 2131368866;
        public static int transaction_list = 2131369098;
        public static int transaction_selector_container = 2131369110;
        public static int transaction_selector_navgraph = 2131369111;
        public static int transactions_confirm_page = 2131369121;
        public static int transactions_selection_page = 2131369123;
        public static int transactionsLoader = 2131369120;
        public static int noMoreTransactionText = 2131366535;
        public static int amountText = 2131362560;
        public static int descriptionText = 2131364140;
        public static int loadMoreFailText = 2131365782;
        public static int loadMoreFailSubText = 2131365781;
        public static int divider = 2131364267;
        public static int displayTransactionsInfo = 2131364261;

        private Id() {}
    }

    /**
     * Drawable resource ids, held as plain non-final ints like every other holder here.
     */
    public static final class drawable {
        public static int bg_chat_account_selector = 2131231873;
        public static int bg_chat_receive_ripple = 2131231883;

        private drawable() {}
    }

    /**
     * Layout ids that each binding's two-argument inflate passes to LayoutInflater.inflate. For
     * example, ItemNoMoreTransactionsBinding uses item_no_more_transactions and
     * TransactionSelectorConfirmViewBinding uses transaction_selector_confirm_view.
     */
    public static final class layout {
        public static int selected_transactions_view = 2131560035;
        public static int item_no_more_transactions = 2131559482;
        public static int item_placeholder_transaction = 2131559487;
        public static int item_transactions_load_fail = 2131559518;
        public static int transaction_selector_activity_layout = 2131560131;
        public static int transaction_selector_confirm_view = 2131560132;
        public static int transaction_selector_review_view = 2131560133;

        private layout() {}
    }

    /**
     * This navigation graph id shares its field name with Id.transaction_selector_navgraph but
     * holds a different value, so the holder class must be named when one of them is referenced.
     */
    public static final class navigation {
        public static int transaction_selector_navgraph = 2131820608;

        private navigation() {}
    }

    /**
     * Color resource ids.
     */
    public static final class color {
        public static int chat_receive_bubble_background = 2131099778;

        private color() {}
    }

    /**
     * Dimension resource ids.
     */
    public static final class dimen {
        public static int chat_bubble_radius = 2131165414;
        public static int chat_bubble_padding = 2131165413;

        private dimen() {}
    }

    /**
     * String resource ids, one int for each entry and looked up by id rather than by text.
     */
    public static final class string {
        public static int accessibility_action_transaction_selector = 2132017206;
        public static int chat_accessibility_text_failed_to_send_message = 2132019434;
        public static int transactions_display_info = 2132026632;
        public static int select_transactions_title = 2132025561;
        public static int select_one_transaction_header = 2132025550;
        public static int select_transactions_header = 2132025560;
        public static int confirm_transactions = 2132019778;
        public static int selected_transactions_title = 2132025574;
        public static int selected_transaction_title = 2132025572;
        public static int select_limit_exceeded = 2132025541;
        public static int edit_transactions = 2132020814;
        public static int edit_single_transaction = 2132020811;
        public static int confirm_transactions_title = 2132019779;
        public static int select_transaction_title = 2132025558;
        public static int confirm_transaction_title = 2132019777;
        public static int transactions_max_selected = 2132026667;
        public static int warning_transactions_max_selected = 2132027241;
        public static int transactions_selection_warning = 2132026672;
        public static int no_more_transactions = 2132023719;
        public static int load_more_fail_info = 2132022569;
        public static int load_more_fail_info_sub = 2132022570;
        public static int sub_load_more_fail_info = 2132025912;
        public static int error_no_transactions_selection = 2132021028;
        public static int number_of_transactions_selected = 2132023856;
        public static int single_transaction_selected = 2132025758;
        public static int transactions_selected = 2132026671;
        public static int review_selected_transactions_label = 2132025304;
        public static int review_single_selected_transaction_label = 2132025305;
        public static int review_transactions_selected = 2132025307;
        public static int transaction_today = 2132026626;
        public static int select_transactions = 2132025559;
        public static int transaction_yesterday = 2132026628;
        public static int transaction_days_ago = 2132026518;
        public static int check_box_accessibility_role = 2132019470;
        public static int checked_accessibility = 2132019480;
        public static int not_checked_accessibility = 2132023767;
        public static int select_transaction = 2132025557;

        private string() {}
    }

    /**
     * Style resource ids.
     */
    public static final class style {
        public static int TransactionSelectorActivity = 2132084139;

        private style() {}
    }
}
