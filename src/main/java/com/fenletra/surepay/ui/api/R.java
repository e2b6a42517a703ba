package com.fenletra.surepay.ui.api;

public final class R {
    private R() {
    }

    public static final class string {
        public static int eligible_for_surepay_plan_button_text = 2132020840;
        public static int on_surepay_label = 2132023914;
        public static int surepay_onboarding_entrypoint_tile_description = 2132025994;
        public static int surepay_onboarding_entrypoint_tile_title = 2132025995;

        private string() {
        }

    }

}
