/*
 * Groups Android resource identifiers for the transactions list UI by kind, in nested holder
 * classes. The binding classes read layout values to inflate rows and ViewIds values to look up
 * child views. Every field is public static but not final, so it is read at run time instead of
 * being inlined where used.
 */
package com.fenletra.transactions.list.ui.api;

public final class TransactionsListUiResources {
    private TransactionsListUiResources() {
    }

    /**
     * Identifiers of child views; the bindings pass these to ViewBindings.findChildViewById and,
     * on a miss, to getResourceName for the error message.
     */
    public static final class ViewIds {
        public static int amountContainer = 2131362549;
        public static int amountText = 2131362560;
        public static int categoryIcon = 2131363489;
        public static int checkNetBankText = 2131363584;
        public static int checkboxView = 2131363589;
        public static int dateText = 2131364044;
        public static int daysAgoText = 2131364062;
        public static int descriptionText = 2131364140;
        public static int divider = 2131364267;
        public static int emptyTransactionIcon = 2131364464;
        public static int extraAction = 2131364672;
        public static int extraInfoContainer = 2131364675;
        public static int extraLabel = 2131364677;
        public static int negativeAmountText = 2131366455;
        public static int noMoreTransactionText = 2131366535;
        public static int noTransactionText = 2131366547;
        public static int pendingAmountText = 2131367153;
        public static int positiveAmountText = 2131367313;
        public static int transactionContainer = 2131369060;
        public static int transactionsItemView = 2131369118;

        private ViewIds() {
        }
    }

    /**
     * Drawable identifiers; like every holder here, it has a private constructor so it only serves
     * as a namespace.
     */
    public static final class drawable {
        public static int category_icon_background = 2131232012;
        public static int category_icon_background_no_ripple = 2131232013;

        private drawable() {
        }
    }

    /**
     * Dimension identifiers for the empty-transaction item's height and width.
     */
    public static final class dimen {
        public static int empty_transaction_height = 2131165573;
        public static int empty_transaction_width = 2131165574;

        private dimen() {
        }
    }

    /**
     * Layout identifiers passed to LayoutInflater.inflate by the matching bindings, for example
     * view_item_date by ViewItemDateBinding.
     */
    public static final class layout {
        public static int view_item_date = 2131560336;
        public static int view_item_empty_transaction = 2131560337;
        public static int view_item_load_more = 2131560345;
        public static int view_item_no_more_transactions = 2131560368;
        public static int view_item_no_more_transactions_in_search = 2131560369;
        public static int view_item_placeholder_transaction = 2131560376;
        public static int view_item_search_no_found = 2131560386;
        public static int view_item_transaction = 2131560400;
        public static int view_item_transaction_selector = 2131560404;

        private layout() {
        }
    }

    /**
     * String identifiers, held like the others as mutable static ints.
     */
    public static final class string {
        public static int check_netBank = 2132019474;
        public static int first_or_last_name = 2132021456;
        public static int last_3_digits = 2132022516;
        public static int last_4_digits = 2132022517;
        public static int no_transactions = 2132023741;
        public static int no_transactions_found_body = 2132023742;
        public static int no_transactions_found_title = 2132023743;
        public static int try_different_word = 2132026877;

        private string() {
        }
    }
}
