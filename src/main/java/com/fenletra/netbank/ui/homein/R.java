package com.fenletra.netbank.ui.homein;

public final class R {
    private R() {}

    public static final class color {
        public static int merchant_color = 2131100592;

        private color() {}
    }

    public static final class dimen {
        public static int cvp_first_image_height = 2131165497;

        public static int cvp_second_image_height = 2131165499;

        public static int experiment_cvp_header_image_height = 2131165613;

        private dimen() {}
    }

    public static final class id {
        public static int body = 2131362965;

        public static int body1 = 2131362966;

        public static int body2 = 2131362967;

        public static int body2Steps = 2131362968;

        public static int body3 = 2131362969;

        public static int body4 = 2131362970;

        public static int body5 = 2131362971;

        public static int button = 2131363140;

        public static int buttonSectionTitle = 2131363203;

        public static int buttonsContainer = 2131363240;

        public static int callUsButton = 2131363291;

        public static int close = 2131363644;

        public static int collectionNoticeLink = 2131363674;

        public static int confirmButton = 2131363751;

        public static int consentBody3 = 2131363794;

        public static int continueButton = 2131363876;

        public static int description = 2131364127;

        public static int dismiss = 2131364251;

        public static int divider = 2131364267;

        public static int emailAlertIcon = 2131364430;

        public static int emailLabel = 2131364431;

        public static int emailValue = 2131364434;

        public static int featureBody1 = 2131364699;

        public static int featureBody2 = 2131364700;

        public static int featureBody3 = 2131364701;

        public static int featureHeader1 = 2131364703;

        public static int featureHeader2 = 2131364704;

        public static int featureHeader3 = 2131364705;

        public static int features = 2131364731;

        public static int featuresContainer = 2131364732;

        public static int fragmentContainer = 2131364890;

        public static int getStartedButton = 2131364981;

        public static int guildEnd = 2131365072;

        public static int guildStart = 2131365073;

        public static int headerImage = 2131365096;

        public static int headerImage2 = 2131365097;

        public static int heading = 2131365115;

        public static int heading1 = 2131365116;

        public static int heading2 = 2131365117;

        public static int heading3 = 2131365118;

        public static int heading5 = 2131365119;

        public static int image = 2131365298;

        public static int infoImage = 2131365405;

        public static int infographicContainer = 2131365419;

        public static int mobileNumberAlertIcon = 2131366192;

        public static int mobileNumberLabel = 2131366195;

        public static int mobileNumberValue = 2131366196;

        public static int notNowButton = 2131366579;

        public static int privacyPolicyLink = 2131367384;

        public static int progressBar = 2131367459;

        public static int shareButton = 2131368113;

        public static int subheading = 2131368393;

        public static int updateButton = 2131369329;

        private id() {}
    }

    public static final class layout {
        public static int activity_consent = 2131558493;

        public static int activity_consented_customer = 2131558494;

        public static int activity_cvp = 2131558508;

        public static int activity_details_confirmation = 2131558510;

        public static int activity_experiment_cvp = 2131558523;

        public static int activity_manual_registration = 2131558543;

        public static int activity_nbc_check = 2131558571;

        public static int activity_offboarding = 2131558582;

        private layout() {}
    }

    public static final class string {
        public static int customer_details_confirmation_call_us_now_button = 2132020325;

        public static int empty_email = 2132020894;

        public static int empty_phone = 2132020901;

        public static int retry_cvp_button = 2132025291;

        public static int retry_cvp_message = 2132025292;

        public static int retry_cvp_title = 2132025293;

        private string() {}
    }
}
