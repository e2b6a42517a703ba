package com.fenletra.netbank.ui.loyaltycards;

public final class R {

    public static final class anim {
        public static int fade_out_very_short = 2130772012;
        public static int scale_up_top = 2130772054;

        private anim() {
        }
    }

    public static final class array {
        public static int membership_card_save_options = 2130903081;

        private array() {
        }
    }

    public static final class drawable {
        public static int background_light_ripple_transparent_loyalty_cards = 2131231837;
        public static int btn_favourite_off = 2131231917;
        public static int btn_favourite_on = 2131231918;
        public static int capture_background_bottom = 2131231969;
        public static int capture_background_top = 2131231970;
        public static int ic_tap_and_pay_black = 2131232629;
        public static int ic_tap_and_pay_white = 2131232632;
        public static int membership_card = 2131233450;
        public static int membership_card_barcode_background = 2131233451;
        public static int pictogram_loyalty48 = 2131234091;
        public static int scanner_frame = 2131234558;
        public static int zoom_tapandpay = 2131234712;

        private drawable() {
        }
    }

    public static final class dimen {
        public static int loyalty_card_corner_radius = 2131165739;
        public static int membership_card_added_drop = 2131166224;
        public static int membership_card_added_drop_part_2 = 2131166225;
        public static int membership_card_added_onboarding_bottom_margin = 2131166226;
        public static int membership_card_barcode_background_height = 2131166227;
        public static int membership_card_barcode_background_top_margin = 2131166228;
        public static int membership_card_barcode_height = 2131166229;
        public static int membership_card_barcode_width = 2131166230;
        public static int membership_card_empty_view_in_between_margin = 2131166231;
        public static int membership_card_empty_view_top_margin = 2131166232;
        public static int membership_card_enlarged_barcode_height = 2131166233;
        public static int membership_card_height = 2131166234;
        public static int membership_wallet_padding_bottom = 2131166235;

        private dimen() {
        }
    }

    public static final class id {
        public static int addIcon = 2131362449;
        public static int addLabel = 2131362450;
        public static int add_more_info_button = 2131362463;
        public static int barcode_background = 2131362889;
        public static int barcode_number_text_view = 2131362890;
        public static int body_text = 2131362975;
        public static int btn_add_membership_card = 2131363084;
        public static int button_panel = 2131363234;
        public static int buttons_panel = 2131363244;
        public static int card_name_not_supported_text_view = 2131363403;
        public static int cardholder_value = 2131363427;
        public static int checkbox = 2131363588;
        public static int done_button = 2131364328;
        public static int emptyCardView = 2131364447;
        public static int empty_view = 2131364481;
        public static int expires_title = 2131364638;
        public static int expires_value = 2131364639;
        public static int favourite_button = 2131364695;
        public static int favourite_image = 2131364696;
        public static int favourite_image_view = 2131364697;
        public static int feature_favourite_content = 2131364712;
        public static int issue_number_title = 2131365518;
        public static int issue_number_value = 2131365519;
        public static int layout_stub_membership_card = 2131365639;
        public static int loyaltyCard1 = 2131365863;
        public static int loyaltyCard2 = 2131365864;
        public static int loyaltyCard3 = 2131365865;
        public static int loyaltyCard4 = 2131365866;
        public static int loyaltyCardEmptyView = 2131365867;
        public static int loyaltyCardLogo = 2131365868;
        public static int loyaltyCardName = 2131365869;
        public static int loyaltyCardSingle = 2131365870;
        public static int loyaltyCardsGridView = 2131365871;
        public static int loyaltyCardsLayout = 2131365872;
        public static int margin_bottom = 2131366018;
        public static int member_since_title = 2131366088;
        public static int member_since_value = 2131366089;
        public static int membership_card = 2131366090;
        public static int membership_card_background = 2131366091;
        public static int membership_card_barcode_image_view = 2131366092;
        public static int membership_card_capture_no_barcode_button = 2131366093;
        public static int membership_card_capture_will_not_scan_button = 2131366094;
        public static int membership_card_details_content = 2131366095;
        public static int membership_card_info = 2131366096;
        public static int membership_card_layout = 2131366097;
        public static int membership_card_logo_image_view = 2131366098;
        public static int membership_card_name = 2131366099;
        public static int membership_card_number = 2131366100;
        public static int membership_cards_seek_bar = 2131366101;
        public static int membership_cards_view_pager = 2131366102;
        public static int membership_number_no_barcode_text_view = 2131366103;
        public static int membership_number_title = 2131366104;
        public static int membership_number_value = 2131366105;
        public static int membership_wallet_content = 2131366106;
        public static int menu_delete_membership_card = 2131366111;
        public static int menu_edit = 2131366113;
        public static int merchant_logo = 2131366132;
        public static int merchant_name = 2131366133;
        public static int my_recycler_view = 2131366328;
        public static int negativeButton = 2131366456;
        public static int next_button = 2131366517;
        public static int notes_title = 2131366580;
        public static int notes_value = 2131366581;
        public static int positiveButton = 2131367314;
        public static int preview_view = 2131367357;
        public static int problem_scanning_text_view = 2131367386;
        public static int rectangle = 2131367586;
        public static int save_card_button = 2131367815;
        public static int scan_loyalty_card_button = 2131367843;
        public static int singleCardView = 2131368167;
        public static int status_view = 2131368347;
        public static int tap_and_pay_link = 2131368584;
        public static int tap_and_pay_link_dark_static = 2131368585;
        public static int tap_and_pay_link_image = 2131368586;
        public static int tap_and_pay_link_light_static = 2131368587;
        public static int title_text = 2131368889;
        public static int txtDescription = 2131369213;
        public static int txtTitle = 2131369241;
        public static int viewfinder_view = 2131369423;
        public static int viewpager = 2131369424;
        public static int viewpager_indicator = 2131369426;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_membership_card_capture = 2131558544;
        public static int checkbox_do_not_show_again = 2131558822;
        public static int dialog_membership_card_onboarding_l4_feature = 2131558894;
        public static int dialog_membership_card_onboarding_l4_feature_favourite = 2131558895;
        public static int dialog_membership_card_onboarding_l4_feature_tap_and_pay = 2131558896;
        public static int edit_text_membership_cards = 2131558938;
        public static int fragment_membership_card = 2131559148;
        public static int fragment_membership_card_add_page = 2131559149;
        public static int fragment_membership_card_details = 2131559150;
        public static int fragment_membership_card_select = 2131559151;
        public static int fragment_membership_card_view = 2131559152;
        public static int fragment_membership_wallet = 2131559153;
        public static int membership_card = 2131559813;
        public static int recyclerview_membership_card_merchants = 2131559997;
        public static int view_loyalty_card_item = 2131560411;
        public static int view_tile_loyalty_cards = 2131560489;

        private layout() {
        }
    }

    public static final class menu {
        public static int membership_card_manage = 2131689490;
        public static int membership_card_view = 2131689491;

        private menu() {
        }
    }

    public static final class string {
        public static int btn_save = 2132018418;
        public static int loyalty_card_message_error_default = 2132022701;
        public static int loyalty_cards_message_empty = 2132022702;
        public static int loyalty_cards_title = 2132022703;
        public static int membership_add_card_title = 2132023104;
        public static int membership_card_add_card_button = 2132023105;
        public static int membership_card_add_loyalty_card_button = 2132023106;
        public static int membership_card_add_other_card = 2132023107;
        public static int membership_card_barcode_capture_title = 2132023108;
        public static int membership_card_capture_no_barcode = 2132023109;
        public static int membership_card_capture_warning_dialog_checkbox = 2132023110;
        public static int membership_card_capture_warning_dialog_message = 2132023111;
        public static int membership_card_capture_warning_dialog_title = 2132023112;
        public static int membership_card_capture_will_not_scan = 2132023113;
        public static int membership_card_delete_button = 2132023114;
        public static int membership_card_details_title = 2132023115;
        public static int membership_card_edit_button = 2132023116;
        public static int membership_card_empty_view_body = 2132023117;
        public static int membership_card_empty_view_title = 2132023118;
        public static int membership_card_membership_number_or_barcode_is_required = 2132023119;
        public static int membership_card_more_info_dialog_title = 2132023120;
        public static int membership_card_more_info_expires = 2132023121;
        public static int membership_card_more_info_issue_number = 2132023122;
        public static int membership_card_more_info_member_since = 2132023123;
        public static int membership_card_more_info_membership_number = 2132023124;
        public static int membership_card_more_info_notes = 2132023125;
        public static int membership_card_name_is_required = 2132023126;
        public static int membership_card_onboarding_l4_card_added_body = 2132023127;
        public static int membership_card_onboarding_l4_card_added_title = 2132023128;
        public static int membership_card_onboarding_l4_feature_favourite_title = 2132023129;
        public static int membership_card_onboarding_l4_feature_tap_and_pay_title = 2132023130;
        public static int membership_card_problem_scanning = 2132023131;
        public static int membership_card_problem_scanning_dialog_body = 2132023132;
        public static int membership_card_tap_and_pay_button = 2132023133;
        public static int membership_card_tap_and_pay_link = 2132023134;
        public static int membership_card_tap_and_pay_link_dialog_negative_button = 2132023135;
        public static int membership_card_tap_and_pay_link_dialog_title = 2132023136;
        public static int membership_card_tap_and_pay_setup_link_dialog_message = 2132023137;
        public static int membership_card_tap_and_pay_setup_link_dialog_positive_button = 2132023138;
        public static int membership_cards_authority = 2132023139;
        public static int membership_delete_card_dialog_title = 2132023140;
        public static int membership_more_info_cardholder = 2132023141;
        public static int msg_camera_framework_bug = 2132023320;
        public static int msg_default_status = 2132023321;
        public static int permissions_request_loyalty_cards_content = 2132024732;
        public static int permissions_request_loyalty_cards_fallback_content = 2132024733;
        public static int permissions_request_loyalty_cards_scan = 2132024734;
        public static int permissions_request_loyalty_cards_title = 2132024735;

        private string() {
        }
    }

    public static final class style {
        public static int AppThemeMembershipCardsTransparent = 2132082730;
        public static int LoyaltyCardsSingleCardStyle = 2132083243;
        public static int LoyaltyCardsStyle = 2132083244;

        private style() {
        }
    }

    public static final class transition {
        public static int change_bounds = 2132213760;

        private transition() {
        }
    }

    private R() {
    }
}
