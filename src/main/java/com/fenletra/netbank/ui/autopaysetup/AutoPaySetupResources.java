/*
 * Holds the integer resource identifiers for the autopay setup screen. The view binding inflates
 * the layout ID and looks up each of the six view IDs as a child view. The string IDs are grouped
 * with them. Each group sits in its own nested holder class with a private constructor, so no
 * holder can be instantiated.
 */
package com.fenletra.netbank.ui.autopaysetup;

public final class AutoPaySetupResources {

    private AutoPaySetupResources() {}

    public static final class layout {
        public static int layout_autopay_setup = 2131559540;

        private layout() {}
    }

    /**
     * LayoutAutopaySetupBinding.bind reads these in declaration order and reports whichever one
     * fails to resolve.
     */
    public static final class ViewIds {
        public static int autoPayLogo = 2131362780;
        public static int autopayContentLayout = 2131362790;
        public static int saveMonthlyFeeView = 2131367813;
        public static int setupAutopayMsgView = 2131368108;
        public static int setupButton = 2131368109;
        public static int setupStatementMsgView = 2131368110;

        private ViewIds() {}
    }

    public static final class string {
        public static int button_setup_autopay = 2132018582;
        public static int save_monthly_fee = 2132025332;
        public static int setup_autopay_message = 2132025664;
        public static int setup_online_statement_message = 2132025665;
        public static int talkback_autopay_setup = 2132026024;
        public static int title_autopay_setup = 2132026173;

        private string() {}
    }
}
