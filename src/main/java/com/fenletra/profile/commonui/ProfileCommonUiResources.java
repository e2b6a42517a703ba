/*
 * Groups four named int constants for the profile top app bar inside a nested class called string,
 * read only through static access because private constructors block instantiating either class.
 */
package com.fenletra.profile.commonui;

public final class ProfileCommonUiResources {
    private ProfileCommonUiResources() {
    }

    public static final class string {
        public static int profile_common_ui_top_app_bar_business_profile_name = 2132024968;
        public static int profile_common_ui_top_app_bar_help_content_description = 2132024969;
        public static int profile_common_ui_top_app_bar_personal_profile_name = 2132024970;
        public static int profile_common_ui_top_app_bar_profile_switch_click_label = 2132024971;

        private string() {
        }
    }
}
