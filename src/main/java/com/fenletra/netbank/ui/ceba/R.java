package com.fenletra.netbank.ui.ceba;

public final class R {
    private R() {
    }

    public static final class anim {

        public static int chat_fade_in_from_bottom = 2130771997;

        public static int chat_fade_out_to_bottom = 2130771998;

        public static int fade_in_from_bottom_overshoot = 2130772006;

        public static int scale_up_from_middle = 2130772052;

        private anim() {
        }
    }

    public static final class color {

        public static int chat_receive_bubble_background = 2131099778;

        public static int chat_rich_content_link = 2131099779;

        public static int chat_send_bubble_background = 2131099780;

        public static int chat_transparent_background = 2131099781;

        private color() {
        }
    }

    public static final class dimen {

        public static int async_bar_corner_radius = 2131165283;

        public static int async_notification_bar_gradient_offset = 2131165284;

        public static int async_notification_bar_height = 2131165285;

        public static int async_notification_container_height = 2131165286;

        public static int async_notification_padding_offset = 2131165287;

        public static int back_to_ceba_container_height = 2131165291;

        public static int back_to_ceba_icon = 2131165292;

        public static int cba_margin_4 = 2131165384;

        public static int chat_account_selector_card_width = 2131165409;

        public static int chat_avatar_text_size = 2131165410;

        public static int chat_avatar_toolbar_padding = 2131165411;

        public static int chat_bubble_max_width = 2131165412;

        public static int chat_bubble_padding = 2131165413;

        public static int chat_bubble_radius = 2131165414;

        public static int chat_bubble_separator_padding = 2131165415;

        public static int chat_bubble_separator_padding_alternate = 2131165416;

        public static int chat_card_height = 2131165417;

        public static int chat_card_icon_width = 2131165418;

        public static int chat_card_logo_height = 2131165419;

        public static int chat_card_logo_width = 2131165420;

        public static int chat_card_merchant_icon_top_padding = 2131165421;

        public static int chat_card_text_label_padding = 2131165422;

        public static int chat_card_top_margin = 2131165423;

        public static int chat_dashboard_container_width = 2131165424;

        public static int chat_dashboard_icon_height = 2131165425;

        public static int chat_dashboard_icon_width = 2131165426;

        public static int chat_edittext_box_height = 2131165427;

        public static int chat_guided_content_width = 2131165428;

        public static int chat_guided_response_radius = 2131165429;

        public static int chat_image_padding = 2131165430;

        public static int chat_input_divider = 2131165431;

        public static int chat_large_tick_size = 2131165432;

        public static int chat_merchant_details_card_divider_padding = 2131165433;

        public static int chat_negative_padding = 2131165434;

        public static int chat_onboarding_card_width = 2131165435;

        public static int chat_rich_content_icon_padding = 2131165436;

        public static int chat_text_padding = 2131165437;

        public static int chat_text_size = 2131165438;

        public static int chat_upgrade_logo_size = 2131165439;

        public static int chat_upgrade_shadow_corner_radius = 2131165440;

        public static int click_to_call_button_height = 2131165446;

        public static int connected_agent_icon_size = 2131165468;

        public static int send_message_button = 2131166677;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int bg_chat_account_selector = 2131231873;

        public static int bg_chat_action_selector = 2131231874;

        public static int bg_chat_action_selector_pressed = 2131231875;

        public static int bg_chat_cancel_live_agent = 2131231876;

        public static int bg_chat_date_selector = 2131231877;

        public static int bg_chat_feedback = 2131231878;

        public static int bg_chat_input_shadow = 2131231879;

        public static int bg_chat_physical_card = 2131231880;

        public static int bg_chat_receive_bottom = 2131231881;

        public static int bg_chat_receive_middle = 2131231882;

        public static int bg_chat_receive_single = 2131231884;

        public static int bg_chat_receive_top = 2131231885;

        public static int bg_chat_receive_upgrade = 2131231886;

        public static int bg_chat_receive_upgrade_bottom = 2131231887;

        public static int bg_chat_send_bottom = 2131231888;

        public static int bg_chat_send_middle = 2131231889;

        public static int bg_chat_send_single = 2131231890;

        public static int bg_chat_send_top = 2131231891;

        public static int ic_agent = 2131232321;

        public static int ic_agent_toolbar = 2131232322;

        public static int ic_ceba_large = 2131232366;

        public static int ic_ceba_messaging = 2131232367;

        public static int ic_ceba_toolbar = 2131232368;

        public static int ic_chat_avatar_automated_agent_black = 2131232369;

        public static int ic_chat_avatar_automated_agent_white = 2131232371;

        public static int ic_chat_conversation_hub24 = 2131232372;

        public static int ic_chat_hyperlink_external = 2131232373;

        public static int ic_chat_hyperlink_internal = 2131232374;

        public static int ic_chat_phone = 2131232375;

        public static int ic_chat_send = 2131232376;

        public static int ic_chat_send_disabled = 2131232378;

        public static int ic_chat_transaction_details_additional_card_holder_icon = 2131232379;

        public static int ic_chat_transaction_details_online_purchase_icon = 2131232380;

        public static int ic_chat_transaction_details_primary_holder_icon = 2131232381;

        public static int ic_thumbs_up_small = 2131232637;

        public static int ic_typing_dots = 2131232660;

        public static int ic_typing_dots_animated = 2131232661;

        public static int ic_upgrade_rocket = 2131232664;

        public static int info_alert_icon = 2131233236;

        public static int info_alert_icon_dark = 2131233237;

        private drawable() {
        }
    }

    public static final class id {

        public static int ChatClickToCallCancelDivider = 2131361803;

        public static int accountCardInfo = 2131361945;

        public static int accountImage = 2131361966;

        public static int actionChat = 2131362088;

        public static int asyncCreateConvoLoader = 2131362751;

        public static int availableAmount = 2131362791;

        public static int availableAmountLabel = 2131362792;

        public static int back = 2131362822;

        public static int balanceAmount = 2131362839;

        public static int balanceAmountLabel = 2131362840;

        public static int bottomSheetButtonClose = 2131362992;

        public static int bottomSheetTitle = 2131362995;

        public static int bottom_sheet = 2131363009;

        public static int bottom_sheet_description = 2131363010;

        public static int bottom_sheet_title = 2131363011;

        public static int bottomsheet_accounts_list = 2131363013;

        public static int bottomsheet_statement_list = 2131363014;

        public static int bottomsheet_statement_list_error = 2131363015;

        public static int calendarIcon = 2131363273;

        public static int cancel = 2131363322;

        public static int cancelConnectingLiveAgent = 2131363325;

        public static int cancel_button = 2131363327;

        public static int cancel_icon = 2131363329;

        public static int cardActivatedText = 2131363339;

        public static int cardDigit = 2131363344;

        public static int cardHeading = 2131363348;

        public static int cardImage = 2131363351;

        public static int cardLogo = 2131363357;

        public static int cardSubHeading = 2131363367;

        public static int cardTitle = 2131363369;

        public static int categoryIcon = 2131363489;

        public static int categoryImage = 2131363491;

        public static int cebaImage = 2131363506;

        public static int chatBubbleReceiveContainer = 2131363553;

        public static int chatBubbleUpgradeContainer = 2131363554;

        public static int chatCardActivatedImage = 2131363556;

        public static int chatCardActivatedText = 2131363557;

        public static int chatClickToCallButton = 2131363558;

        public static int chatClickToCallCancel = 2131363559;

        public static int chatClickToCallView = 2131363560;

        public static int chatClickToCallViewGroup = 2131363561;

        public static int chatListPicker = 2131363564;

        public static int chatMainContainer = 2131363565;

        public static int chatToolbarIcon = 2131363568;

        public static int chat_bubble_receive_container = 2131363569;

        public static int chat_bubble_selected_date = 2131363570;

        public static int chat_bubble_selected_transactions = 2131363571;

        public static int chat_bubble_send_container = 2131363572;

        public static int chat_compose_view = 2131363573;

        public static int chat_container = 2131363574;

        public static int chat_guided_response_button_container = 2131363575;

        public static int chat_icon = 2131363576;

        public static int chat_layout = 2131363577;

        public static int chat_recycler_view = 2131363578;

        public static int chat_response_feedback_container = 2131363579;

        public static int chat_toolbar_title = 2131363580;

        public static int circle = 2131363613;

        public static int clickToCallDivider = 2131363636;

        public static int close_header_space = 2131363653;

        public static int close_header_text_view = 2131363654;

        public static int confirm_button = 2131363761;

        public static int connecting_container = 2131363792;

        public static int connecting_text = 2131363793;

        public static int container = 2131363840;

        public static int container_card = 2131363844;

        public static int contentContainer = 2131363847;

        public static int controlIcon = 2131363882;

        public static int dateCardBody = 2131364023;

        public static int date_field_date_picker = 2131364052;

        public static int date_field_date_picker_end = 2131364053;

        public static int date_picker_confirm_button = 2131364056;

        public static int date_selector_bottom_sheet = 2131364057;

        public static int device_icon = 2131364186;

        public static int divider = 2131364267;

        public static int enterConversationHub = 2131364507;

        public static int enter_message_divider = 2131364509;

        public static int errorIcon = 2131364528;

        public static int error_info_account_select_text = 2131364550;

        public static int feedback_result = 2131364769;

        public static int guided_response_button = 2131365031;

        public static int guideline = 2131365032;

        public static int heading = 2131365115;

        public static int image = 2131365298;

        public static int infoContainer = 2131365395;

        public static int info_account_select_text = 2131365413;

        public static int itemTitle = 2131365531;

        public static int link = 2131365718;

        public static int listPickerView = 2131365745;

        public static int listPickerViewPager = 2131365746;

        public static int lottie_connecting = 2131365857;

        public static int merchantTransactionDivider = 2131366130;

        public static int message_account_link = 2131366151;

        public static int message_character_limit_text = 2131366156;

        public static int message_image = 2131366159;

        public static int message_rich_content_link = 2131366161;

        public static int message_send_error = 2131366162;

        public static int message_text = 2131366163;

        public static int message_text_receive = 2131366164;

        public static int message_text_send = 2131366165;

        public static int middleGuideline = 2131366167;

        public static int moreDetailsContainer = 2131366253;

        public static int negative_feedback = 2131366460;

        public static int next = 2131366492;

        public static int notificationBadge = 2131366583;

        public static int pastTransactions = 2131366930;

        public static int paymentCardView = 2131367006;

        public static int pdf_error_cell_button = 2131367147;

        public static int pdf_error_cell_title = 2131367148;

        public static int pdf_viewer_error = 2131367149;

        public static int positive_feedback = 2131367319;

        public static int recyclerView = 2131367615;

        public static int rootLayout = 2131367778;

        public static int root_layout = 2131367781;

        public static int scrollView = 2131367889;

        public static int scroll_view = 2131367892;

        public static int selector_button = 2131368045;

        public static int send_message_button = 2131368048;

        public static int statement_selector_date = 2131368323;

        public static int statement_selector_section = 2131368324;

        public static int statement_selector_subsection = 2131368325;

        public static int statement_selector_year = 2131368326;

        public static int subHeading = 2131368368;

        public static int termsAndConditionFirstLine = 2131368613;

        public static int termsAndConditionSecondLine = 2131368614;

        public static int termsAndConditionThirdLine = 2131368615;

        public static int text = 2131368632;

        public static int tickImage = 2131368820;

        public static int title = 2131368866;

        public static int toolbar = 2131368953;

        public static int transactionAmount = 2131369059;

        public static int transactionDate = 2131369062;

        public static int transactionListBarrier = 2131369071;

        public static int typing_dots = 2131369292;

        public static int upgradeMessageContainer = 2131369333;

        public static int upgrade_message_description_text = 2131369334;

        public static int upgrade_message_not_now = 2131369335;

        public static int upgrade_message_title_text = 2131369336;

        public static int upgrade_message_update_now_button = 2131369337;

        private id() {
        }
    }

    public static final class layout {

        public static int account_selector_card_ui = 2131558433;

        public static int account_selector_close_header_ui = 2131558434;

        public static int account_selector_error_ui = 2131558435;

        public static int account_selector_parent_view = 2131558436;

        public static int activity_chat = 2131558481;

        public static int activity_chat_card_activated_success = 2131558482;

        public static int activity_chat_list_picker = 2131558483;

        public static int ceba_upgrade_message = 2131558796;

        public static int chat_account_links = 2131558797;

        public static int chat_account_selector_card = 2131558798;

        public static int chat_account_selector_parent_view = 2131558799;

        public static int chat_activity_container = 2131558800;

        public static int chat_bubble_receive = 2131558801;

        public static int chat_bubble_send = 2131558802;

        public static int chat_bubble_upgrade = 2131558803;

        public static int chat_card_activation_success = 2131558804;

        public static int chat_click_to_call = 2131558805;

        public static int chat_contextual_space_item_view = 2131558806;

        public static int chat_date_bubble = 2131558807;

        public static int chat_generic_selector = 2131558808;

        public static int chat_guided_response_button = 2131558809;

        public static int chat_guided_response_container = 2131558810;

        public static int chat_item_back_to_ceba = 2131558811;

        public static int chat_live_chat_connecting = 2131558812;

        public static int chat_live_chat_terms_and_condition = 2131558813;

        public static int chat_menu_badge = 2131558814;

        public static int chat_onboarding_card = 2131558815;

        public static int chat_physical_card_container = 2131558816;

        public static int chat_response_feedback_container = 2131558817;

        public static int chat_rich_content_container = 2131558818;

        public static int chat_transaction_details_card = 2131558819;

        public static int chat_transaction_merchent_details_card = 2131558820;

        public static int chat_typing_animation_container = 2131558821;

        public static int confirm_button_view = 2131558830;

        public static int date_picker_bottom_sheet = 2131558851;

        public static int fragment_chat_list_picker_page = 2131559032;

        public static int item_create_async_conversation = 2131559452;

        public static int item_list_picker = 2131559474;

        public static int selected_transactions_card = 2131560034;

        public static int statement_selector_account_card_item = 2131560054;

        public static int statement_selector_parent_view = 2131560055;

        public static int statement_selector_pdf_viewer_error = 2131560056;

        public static int statement_selector_section_item = 2131560057;

        public static int statement_selector_statement_item = 2131560058;

        public static int view_chat_heading_subheading = 2131560194;

        public static int view_chat_transaction_date_amount = 2131560197;

        private layout() {
        }
    }

    public static final class menu {

        public static int chat_menu = 2131689479;

        private menu() {
        }
    }

    public static final class raw {

        public static int loading = 2131951681;

        private raw() {
        }
    }

    public static final class string {

        public static int accessibility_error_icon = 2132017222;

        public static int account_selector_available_funds = 2132017371;

        public static int account_selector_balance = 2132017372;

        public static int account_selector_selected_account_message = 2132017378;

        public static int action_title_enter_conversation_hub = 2132017622;

        public static int async_handover_progress = 2132017966;

        public static int avatar_toolbar_title_bot = 2132018060;

        public static int back_to_ceba_title = 2132018095;

        public static int calendar = 2132018826;

        public static int can_not_show_pdf = 2132018870;

        public static int card_activated = 2132018888;

        public static int ceba_greeting = 2132019389;

        public static int ceba_transaction_message_us = 2132019390;

        public static int ceba_transaction_something_not_right_section_title = 2132019391;

        public static int ceba_transaction_sub_title = 2132019392;

        public static int ceba_transaction_title = 2132019393;

        public static int channel_listPicker_heading = 2132019413;

        public static int channel_listPicker_subheading = 2132019414;

        public static int chat_accessibility_button_double_tap_action = 2132019420;

        public static int chat_accessibility_cancel_button = 2132019421;

        public static int chat_accessibility_conversation_hub = 2132019422;

        public static int chat_accessibility_conversation_hub_badge = 2132019423;

        public static int chat_accessibility_list_picker_announcement = 2132019424;

        public static int chat_accessibility_see_options = 2132019425;

        public static int chat_accessibility_select_account = 2132019426;

        public static int chat_accessibility_select_multiple_date = 2132019427;

        public static int chat_accessibility_select_single_date = 2132019428;

        public static int chat_accessibility_ten_characters_left = 2132019429;

        public static int chat_accessibility_text_button_label = 2132019430;

        public static int chat_accessibility_text_chat_first_message = 2132019431;

        public static int chat_accessibility_text_close_chat = 2132019432;

        public static int chat_accessibility_text_failed_to_send_message = 2132019434;

        public static int chat_accessibility_text_has_sub_menu = 2132019435;

        public static int chat_accessibility_text_negative_feedback = 2132019436;

        public static int chat_accessibility_text_negative_feedback_result = 2132019437;

        public static int chat_accessibility_text_open_chat = 2132019438;

        public static int chat_accessibility_text_positive_feedback = 2132019439;

        public static int chat_accessibility_text_positive_feedback_result = 2132019440;

        public static int chat_accessibility_text_received_message = 2132019441;

        public static int chat_accessibility_text_received_message_external_link = 2132019442;

        public static int chat_accessibility_text_received_message_internal_link = 2132019443;

        public static int chat_accessibility_text_received_message_phone_link = 2132019444;

        public static int chat_accessibility_text_sent_message = 2132019445;

        public static int chat_accessibility_text_sent_pin = 2132019446;

        public static int chat_accessibility_text_typing_dots = 2132019447;

        public static int chat_accessibility_twenty_characters_left = 2132019448;

        public static int chat_accessibility_zero_characters_left = 2132019449;

        public static int chat_agent_content_description = 2132019450;

        public static int chat_bot_not_available_error_message = 2132019451;

        public static int chat_bot_not_available_error_title = 2132019452;

        public static int chat_ceba_content_description = 2132019454;

        public static int chat_click_to_call_intent = 2132019455;

        public static int chat_error_failed_to_send_message = 2132019456;

        public static int chat_image_content_description = 2132019457;

        public static int chat_install_pdf_viewer = 2132019458;

        public static int chat_open_file = 2132019459;

        public static int chat_retry = 2132019460;

        public static int chat_typing_status_content_description = 2132019463;

        public static int check_your_internet_connection = 2132019477;

        public static int click_to_call_no_phone_pin_error_description = 2132019555;

        public static int clipboard_link_label = 2132019557;

        public static int clipboard_phone_label = 2132019558;

        public static int close = 2132019560;

        public static int confirm_option = 2132019764;

        public static int connecting_to_live_agent_error_message = 2132019836;

        public static int contextual_chat_transaction_pending_description = 2132020019;

        public static int create_conversation_error = 2132020077;

        public static int downloading = 2132020741;

        public static int error_message_please_select_account = 2132021019;

        public static int generic_agent_name = 2132021606;

        public static int go_back = 2132021667;

        public static int hint_enter_card_last_four_digits = 2132021897;

        public static int hint_enter_card_pin = 2132021898;

        public static int hint_re_enter_card_pin = 2132021904;

        public static int link_copied = 2132022559;

        public static int live_agent_connected_message = 2132022566;

        public static int live_agent_connecting = 2132022567;

        public static int live_agent_connecting_text = 2132022568;

        public static int message_text_hint = 2132023195;

        public static int ok = 2132023905;

        public static int option_not_selected_error = 2132023992;

        public static int partial_response_retry_count = 2132024127;

        public static int past_issued_statement = 2132024175;

        public static int phone_copied = 2132024759;

        public static int please_select_account = 2132024823;

        public static int retryInfoFirst = 2132025290;

        public static int retry_error_title = 2132025294;

        public static int retry_exceed_info = 2132025295;

        public static int select_account_ceba = 2132025519;

        public static int select_account_updated_text = 2132025522;

        public static int select_date_confirm_button = 2132025527;

        public static int select_date_description = 2132025528;

        public static int select_date_invalid_message = 2132025529;

        public static int select_date_label = 2132025530;

        public static int select_date_missing_message = 2132025531;

        public static int select_date_range = 2132025532;

        public static int select_date_range_end = 2132025533;

        public static int select_date_range_start = 2132025534;

        public static int select_date_range_title = 2132025535;

        public static int select_date_title = 2132025536;

        public static int select_picker_options = 2132025551;

        public static int select_statement = 2132025555;

        public static int select_the_date_title = 2132025556;

        public static int select_transaction_title = 2132025558;

        public static int selected_account_accessibility = 2132025564;

        public static int selected_account_card_accessibility = 2132025565;

        public static int selected_date_range = 2132025567;

        public static int selected_transactions_sheet_title = 2132025573;

        public static int send_icon_content_description = 2132025577;

        public static int sending_your_enquiry = 2132025579;

        public static int single_selected_transaction_sheet_title = 2132025757;

        public static int single_transaction_selected = 2132025758;

        public static int terms_and_condition_first_line = 2132026077;

        public static int terms_and_condition_second_line = 2132026078;

        public static int terms_and_condition_third_line = 2132026079;

        public static int text_input_hint = 2132026107;

        public static int transactions_selected = 2132026671;

        public static int try_again = 2132026873;

        public static int upgrade_message_description = 2132027015;

        public static int upgrade_message_not_now = 2132027016;

        public static int upgrade_message_title = 2132027017;

        public static int upgrade_message_update_now = 2132027018;

        public static int upto_years_text = 2132027021;

        public static int you_are = 2132027328;

        private string() {
        }
    }

    public static final class style {

        public static int ChatActionToolbar = 2132083110;

        public static int ChatBubble = 2132083111;

        public static int ChatBubbleCardContainer = 2132083116;

        public static int ChatBubbleContainer = 2132083117;

        public static int ChatBubble_Image = 2132083112;

        public static int ChatBubble_Text = 2132083113;

        public static int ChatBubble_Text_NoLink = 2132083114;

        public static int ChatBubble_Text_NoLink_Important = 2132083115;

        public static int ChatTransparentActivity = 2132083118;

        public static int GenericListPickerActivity = 2132083202;

        public static int ListPickerActivity = 2132083241;

        private style() {
        }
    }
}
