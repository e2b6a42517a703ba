/*
 * Groups Android-style integer resource references by resource kind, each kind in its own nested
 * holder class that cannot be instantiated, so callers read them as static fields such as
 * LegacyResources.string.amount. Most fields are fixed literals. The anim fields instead copy
 * their values from the generated R class when anim is first initialized. The styleable class
 * pairs int arrays of attr values with index fields that pick positions in those arrays. Every
 * field is public static and not final, so none is a compile-time constant: reads happen at run
 * time, and any code can reassign a field, with later reads seeing the new value.
 */
package com.fenletra.netbank.ui.legacy;

/**
 * The outer class holds no state of its own and is final. It serves only as a namespace for the
 * nested kind classes, so a name like account_in_arrears can exist in both LegacyIds and layout
 * without clashing.
 */
public final class LegacyResources {
    /**
     * A private constructor and no factory mean no instance is ever created. All access goes
     * through the static members of the nested classes.
     */
    private LegacyResources() {}

    /**
     * Legacy anim resource references.
     */
    public static final class anim {
        /**
         * Each id must match the generated value for the resource it names, or the lookup resolves
         * to a different resource or fails; the build can't keep anim ids, so these read the generated R.
         */
        public static int slide_down = com.fenletra.netbank.R.anim.slide_down;
        /**
         * Both anim fields get their values in the anim class initializer, on first access of
         * anim. Because they copy R rather than hold literals, a rebuild that renumbers the
         * animation still yields the matching id here, unlike the literal fields in the sibling
         * classes.
         */
        public static int slide_up = com.fenletra.netbank.R.anim.slide_up;

        private anim() {}
    }

    /**
     * Legacy array resource references.
     */
    public static final class array {
        /**
         * These literals are fixed in source and do not follow any regenerated R values. If a
         * build assigns a different number to the named array, the field keeps its old number and
         * a lookup by it no longer reaches that array.
         */
        public static int default_payment_descriptions = 2130903068;
        public static int scheduled_payment_frequencies = 2130903097;
        public static int scheduled_payment_frequencies_desc = 2130903098;

        /**
         * As with every nested kind class, the private constructor only blocks instantiation; the
         * fields stay reachable statically.
         */
        private array() {}
    }

    /**
     * Legacy attr resource references.
     */
    public static final class attr {
        /**
         * Several values here are repeated as separate literals inside the styleable arrays, for
         * example autoFit's 2130968667 as the first element of styleable.mbox_view. Changing a
         * value here does not change the array copy, so the two must be edited together to stay
         * equal.
         */
        public static int autoFit = 2130968667;
        public static int customLayout = 2130969088;
        public static int descriptionArray = 2130969120;
        public static int drawableBottomCompat = 2130969153;
        public static int drawableCurrent = 2130969154;
        public static int drawableDefault = 2130969155;
        public static int drawableLeftCompat = 2130969159;
        public static int drawableRightCompat = 2130969160;
        public static int drawableTopCompat = 2130969165;
        public static int fadingEdges = 2130969253;
        public static int layoutid = 2130969591;
        public static int showCustomPayeeImage = 2130970075;
        public static int viewPagerIndicatorStyle = 2130970526;

        private attr() {}
    }

    /**
     * Legacy color resource references.
     */
    public static final class color {
        /**
         * The numeric suffixes such as _20 or _80 are only part of the identifier. The field holds
         * a reference number like 2131099767, not an alpha or colour value, and nothing here
         * derives anything from the suffix.
         */
        public static int cba_black_transparent_20 = 2131099767;
        public static int cba_black_transparent_40 = 2131099768;
        public static int cba_black_transparent_70 = 2131099770;
        public static int cba_black_transparent_80 = 2131099771;
        public static int cba_slate_grey = 2131099772;
        public static int cba_text_shadow = 2131099773;

        private color() {}
    }

    /**
     * Legacy dimen resource references.
     */
    public static final class dimen {
        /**
         * As with colours, a name such as cba_margin_128 does not carry its size: the field value
         * is 2131165381, a reference that must be resolved to obtain the actual dimension.
         */
        public static int body_text_size = 2131165313;
        public static int cba_margin_12 = 2131165380;
        public static int cba_margin_128 = 2131165381;
        public static int cba_margin_164 = 2131165382;
        public static int cba_margin_20 = 2131165383;
        public static int cba_margin_4 = 2131165384;
        public static int cba_margin_96 = 2131165385;
        public static int cba_txt_size_body_copy = 2131165387;
        public static int cba_txt_size_display_style_1 = 2131165388;
        public static int cba_txt_size_display_style_2 = 2131165389;
        public static int cba_txt_size_heading_style_1 = 2131165390;
        public static int cba_txt_size_heading_style_2 = 2131165391;
        public static int cba_txt_size_heading_style_3 = 2131165392;
        public static int cba_txt_size_heading_style_4 = 2131165393;
        public static int cba_txt_size_heading_style_5 = 2131165394;
        public static int description_keyboard_height = 2131165506;
        public static int header_big_text_size = 2131165642;
        public static int header_capital_text_size = 2131165643;
        public static int header_medium_text_size = 2131165644;
        public static int input_layout_hint_text_size = 2131165682;
        /**
         * match_constraint is an ordinary dimen reference in this table, like every other field
         * here, and gets no special handling in this class.
         */
        public static int match_constraint = 2131166106;
        public static int myspend_carousel_default_height = 2131166462;
        public static int onboarding_icon_height = 2131166557;
        public static int onboarding_icon_width = 2131166558;
        public static int outline_radius = 2131166575;
        public static int payid_logo_width = 2131166581;
        public static int receipt_scalable_offer_badge = 2131166656;
        public static int size_chevron = 2131166685;
        public static int task_progress_height = 2131166748;
        public static int xxxsmalldp = 2131166789;

        private dimen() {}
    }

    /**
     * Legacy drawable resource references.
     */
    public static final class drawable {
        /**
         * Each drawable field is a separate literal. The brand edit-text backgrounds, 2131232143
         * through 2131232146, are four independent entries: renaming or renumbering one does not
         * affect the others.
         */
        public static int blue_circle = 2131231903;
        public static int bpay_default_biller = 2131231906;
        public static int btn_radio_off_holo_light = 2131231923;
        public static int btn_radio_on_holo_light = 2131231926;
        public static int checklist_progressbar = 2131232049;
        public static int circulartransparentimage = 2131232055;
        public static int dark_progress = 2131232123;
        public static int edit_text_background_brand = 2131232143;
        public static int edit_text_background_brand_disabled = 2131232144;
        public static int edit_text_background_brand_focused = 2131232145;
        public static int edit_text_background_brand_unfocused = 2131232146;
        public static int ic_keyboard = 2131232493;
        public static int ic_next_onboarding = 2131232537;
        public static int ic_offers_badge = 2131232548;
        public static int ic_pageindicator_current_1 = 2131232552;
        public static int ic_pageindicator_default_1 = 2131232554;
        public static int ic_pageindicator_plus_current = 2131232556;
        public static int ic_pageindicator_plus_default = 2131232557;
        public static int ic_receipt_exclamation = 2131232598;
        public static int ic_receipt_tick = 2131232599;
        public static int ic_tick_complete = 2131232638;
        public static int ic_white_tick = 2131232670;
        public static int icon_business = 2131232731;
        public static int icon_card = 2131232738;
        public static int icon_insurance = 2131232885;
        public static int icon_mortgage = 2131232949;
        public static int icon_personalloan = 2131232987;
        public static int icon_savings = 2131233004;
        public static int icon_status_locked = 2131233077;
        public static int icon_status_pending = 2131233078;
        public static int icon_superannuation = 2131233096;
        public static int icon_termdeposit = 2131233136;
        public static int icon_tmc = 2131233145;
        public static int icon_transactional = 2131233153;
        public static int lifestyle_background_sky = 2131233261;
        public static int link_background_pressed = 2131233263;
        public static int link_button_background = 2131233264;
        public static int link_button_background_cardless = 2131233265;
        public static int list_button_divider = 2131233266;
        public static int list_button_divider_light = 2131233267;
        public static int list_button_divider_shadow = 2131233268;
        public static int loader_outer = 2131233269;
        public static int oval_background_green = 2131233542;
        public static int oval_background_red = 2131233544;
        public static int oval_background_white = 2131233545;
        public static int pictogram_activation_icon_card_with_shadow = 2131233594;
        public static int pictogram_name = 2131234187;
        public static int text_cursor_drawable_alt = 2131234611;
        public static int tmc_lock_card = 2131234621;
        public static int white_progress = 2131234692;
        public static int white_spinner_inner = 2131234695;
        public static int white_spinner_outer = 2131234696;

        private drawable() {}
    }

    /**
     * Legacy id resource references.
     */
    public static final class LegacyIds {
        /**
         * Unlike its lowercase siblings, this holder is named LegacyIds, so callers write
         * LegacyResources.LegacyIds.message. Lookups tell views apart only by these numbers, so a
         * duplicated value here would make two names reach the same view.
         */
        public static int account = 2131361932;
        public static int account_available_funds = 2131362015;
        public static int account_balance = 2131362016;
        public static int account_card_view = 2131362021;
        public static int account_condensed = 2131362022;
        public static int account_details_available = 2131362025;
        public static int account_header = 2131362035;
        public static int account_identifier = 2131362038;
        public static int account_identifier_2 = 2131362040;
        public static int account_image = 2131362041;
        public static int account_in_arrears = 2131362042;
        public static int account_item_space = 2131362046;
        public static int account_name = 2131362047;
        public static int account_offers_badge = 2131362055;
        public static int account_offers_badge_text = 2131362056;
        public static int account_selected_radio = 2131362062;
        public static int account_summary = 2131362067;
        public static int action_container = 2131362196;
        public static int alertTitle = 2131362526;
        public static int arrears_indicator_icon = 2131362709;
        public static int arrears_indicator_text = 2131362710;
        public static int arrears_indicator_text_subtitle = 2131362711;
        public static int available_funds_amount = 2131362801;
        public static int available_funds_label = 2131362803;
        public static int available_funds_layout = 2131362804;
        public static int backgroundView = 2131362832;
        public static int balance_funds_label = 2131362854;
        public static int balance_layout_1 = 2131362858;
        public static int balance_layout_2 = 2131362859;
        public static int balance_layout_3 = 2131362860;
        public static int balance_no_currencies = 2131362861;
        public static int button1 = 2131363141;
        public static int button2 = 2131363142;
        public static int button3 = 2131363143;
        public static int buttonGetStarted = 2131363163;
        public static int buttonSystemKeyboard = 2131363207;
        public static int buttons_panel = 2131363244;
        public static int chevron = 2131363601;
        public static int content_panel = 2131363865;
        public static int descriptionKeyView = 2131364132;
        public static int descriptionPanel = 2131364136;
        public static int doneButtonView = 2131364326;
        /**
         * The name fearure_content_layout is used exactly as it stands. Any code looking up this
         * field must use the same spelling, or it will not compile against this class.
         */
        public static int fearure_content_layout = 2131364698;
        public static int feature_back_image = 2131364706;
        public static int feature_close_image = 2131364710;
        public static int feature_image = 2131364718;
        public static int feature_inflated_viewstub = 2131364719;
        public static int feature_message = 2131364720;
        public static int feature_navi_layout = 2131364721;
        public static int feature_pages_indicator = 2131364722;
        public static int feature_pages_placeholder = 2131364723;
        public static int feature_primary_button = 2131364724;
        public static int feature_secondary_button = 2131364726;
        public static int feature_title = 2131364728;
        public static int feature_viewstub = 2131364729;
        public static int funds_layout = 2131364965;
        public static int iconBarrier = 2131365265;
        public static int imageViewPayee = 2131365318;
        public static int lottie_animation_view = 2131365856;
        public static int mbox_bg_image = 2131366068;
        public static int mbox_container = 2131366069;
        public static int mbox_icon = 2131366070;
        public static int mbox_offer_actions = 2131366071;
        public static int mbox_offer_text = 2131366072;
        public static int mbox_primary_action = 2131366073;
        public static int mbox_secondary_action = 2131366074;
        public static int mbox_strap_line = 2131366075;
        public static int mbox_title = 2131366076;
        public static int mbox_title_ignore = 2131366077;
        public static int message = 2131366135;
        public static int onboarding_buttons = 2131366690;
        public static int overflow_button = 2131366853;
        public static int payeeCircleContainer = 2131366986;
        public static int payeeCustomImage = 2131366987;
        public static int payeeInitialsImageContainer = 2131366988;
        public static int progressBar = 2131367459;
        public static int progress_info_layout = 2131367474;
        public static int progress_layout = 2131367475;
        public static int progress_text = 2131367476;
        public static int progress_tips = 2131367477;
        public static int receipt_offer = 2131367579;
        public static int receipt_offer_badge = 2131367580;
        public static int redScaleView = 2131367629;
        public static int scaleView = 2131367838;
        public static int scroll_view = 2131367892;
        public static int tasks_cta_arrow = 2131368598;
        public static int tasks_progress_bar = 2131368599;
        public static int tasks_progress_layout = 2131368600;
        public static int textSpacerNoButtons = 2131368681;
        public static int textViewInitials = 2131368733;
        public static int textViewPaIdName = 2131368748;
        public static int textViewPayeeName = 2131368751;
        public static int textViewPayeeNumber = 2131368752;
        public static int tickView = 2131368821;
        public static int titleBarrier = 2131368868;
        public static int title_template = 2131368888;
        public static int top_panel = 2131369002;
        public static int topmost_gap = 2131369005;
        public static int viewGreenCircle = 2131369389;
        public static int viewRedCircle = 2131369393;

        private LegacyIds() {}
    }

    /**
     * Legacy integer resource references.
     */
    public static final class integer {
        /**
         * Like the other tables, these hold references, not the integers themselves. shadow_1_dx
         * is 2131427435, and the offset it names must be read through a resource lookup.
         */
        public static int product_catalogue_header_actions_weight = 2131427432;
        public static int product_catalogue_header_actions_weight_sum = 2131427433;
        public static int shadow_1_dx = 2131427435;
        public static int shadow_1_dy = 2131427436;
        public static int shadow_1_radius = 2131427437;

        private integer() {}
    }

    /**
     * Legacy layout resource references.
     */
    public static final class layout {
        /**
         * The same short name can live in several kind classes with different values.
         * account_in_arrears is 2131558432 here but 2131362042 in LegacyIds, so the nested class
         * chosen decides whether a layout or a view id is used.
         */
        public static int account_in_arrears = 2131558432;
        public static int description_view = 2131558853;
        public static int dialog_three_vertical_buttons = 2131558919;
        public static int insurance_hub_mbox = 2131559421;
        public static int list_item_account = 2131559600;
        public static int list_item_account_details = 2131559602;
        public static int list_item_account_new = 2131559603;
        public static int list_item_account_selectable = 2131559607;
        public static int mbox_product = 2131559810;
        public static int mbox_receipt = 2131559811;
        public static int mbox_receipt_new = 2131559812;
        public static int onboarding_feature = 2131559925;
        public static int onboarding_template = 2131559927;
        public static int payee_view = 2131559945;
        public static int payment_description_key_layout = 2131559946;
        public static int scene_feature = 2131560003;
        /**
         * scene_temepate is kept exactly as written. It is a separate entry from scene_feature
         * above it, with its own value 2132018013.
         */
        public static int scene_temepate = 2131560013;
        public static int view_account_condensed = 2131560147;
        public static int view_account_header = 2131560148;
        public static int view_account_header_new = 2131560149;
        public static int view_account_summary = 2131560156;
        public static int view_account_summary_new = 2131560157;

        private layout() {}
    }

    /**
     * Legacy string resource references.
     */
    public static final class string {
        /**
         * account_available_funds here is 2132017268, while the field of the same name in
         * LegacyIds is 2131362015. Passing the wrong one to a text lookup would name a different
         * resource or none.
         */
        public static int account_arrears_indicator_icon_a11y = 2132017265;
        public static int account_available_funds = 2132017268;
        public static int account_balance = 2132017269;
        public static int account_details_acc_account_actions = 2132017289;
        public static int account_details_available = 2132017290;
        public static int account_details_header_pending_amount = 2132017293;
        public static int action_no_thanks = 2132017601;
        public static int all_done = 2132017819;
        public static int amount = 2132017835;
        public static int arrears_default_message_cc = 2132017932;
        public static int boost_your_account = 2132018281;
        public static int done_description_button = 2132020736;
        public static int done_keyboard_talkback = 2132020737;
        public static int get_started = 2132021661;
        public static int onboarding_action_close_button_accessibility = 2132023915;
        public static int onboarding_action_next_button_accessibility = 2132023916;
        public static int pay_account_number_talkback = 2132024207;
        public static int pay_bsb_account_talkback = 2132024214;
        public static int pay_someone = 2132024249;
        public static int system_keyboard_talkback = 2132026019;
        public static int talkback_onboarding_action_back_button = 2132026025;
        public static int talkback_onboarding_feature_icon = 2132026026;
        public static int tmc_more_currencies = 2132026248;
        public static int tmc_no_currencies = 2132026249;

        private string() {}
    }

    /**
     * Legacy style resource references.
     */
    public static final class style {
        /**
         * Style names use underscores to mark variants, such as BodyCopy, BodyCopy_White and
         * BodyCopy_White_TextShadow. Each is still an independent literal with no link to its base
         * entry in this class.
         */
        public static int AccountIdentifier = 2132082688;
        public static int AccountTitle = 2132082690;
        public static int AppBaseThemeNoActionBar = 2132082712;
        public static int AppMenuTextAppearance = 2132082716;
        public static int AppThemeNoActionBarLight = 2132082731;
        public static int BodyCopy = 2132083045;
        public static int BodyCopy_Blur = 2132083046;
        public static int BodyCopy_Blur_Dark = 2132083047;
        public static int BodyCopy_Blur_Strong = 2132083048;
        public static int BodyCopy_Light = 2132083049;
        public static int BodyCopy_NoExtraLineSpacing = 2132083050;
        public static int BodyCopy_White = 2132083051;
        public static int BodyCopy_White_NoExtraLineSpacing = 2132083052;
        public static int BodyCopy_White_NoExtraLineSpacing_Light = 2132083053;
        public static int BodyCopy_White_TextShadow = 2132083054;
        public static int BodyCopy_White_TextShadow_Light = 2132083055;
        public static int BodyTextView = 2132083056;
        public static int ButtonActionEmphasisCenter_Legacy = 2132083068;
        public static int CardAnimateText = 2132083102;
        public static int DescriptionKeyStyle = 2132083133;
        public static int DisplayStyle1 = 2132083141;
        public static int DisplayStyle1_Blur = 2132083142;
        public static int DividerBlur = 2132083145;
        public static int DividerSmall = 2132083147;
        public static int Divider_Black = 2132083148;
        public static int Divider_Black_Opaque = 2132083149;
        public static int Divider_Vertical = 2132083150;
        public static int Divider_White = 2132083151;
        public static int Divider_White_Opaque = 2132083152;
        public static int DoneKeypadButtonStyle = 2132083153;
        public static int DrawerArrowStyle = 2132083154;
        public static int DropDownListView = 2132083155;
        public static int FullscreenImageDialogStyle = 2132083201;
        public static int HeadingStyle1 = 2132083205;
        public static int HeadingStyle1_Bold = 2132083206;
        public static int HeadingStyle2 = 2132083207;
        public static int HeadingStyle2_Light = 2132083208;
        public static int HeadingStyle2_Light_Grey = 2132083209;
        public static int HeadingStyle2_Light_White = 2132083210;
        public static int HeadingStyle2_White = 2132083211;
        public static int HeadingStyle2_White_TextShadow = 2132083212;
        public static int HeadingStyle2_Yellow = 2132083213;
        public static int HeadingStyle3_Blur = 2132083215;
        public static int HeadingStyle3_Bold = 2132083216;
        public static int HeadingStyle3_Light = 2132083217;
        public static int HeadingStyle3_Light_White = 2132083218;
        public static int HeadingStyle4 = 2132083220;
        public static int HeadingStyle4_Bold = 2132083221;
        public static int HeadingStyle4_Dark_Light = 2132083222;
        public static int HeadingStyle4_Light = 2132083223;
        public static int HeadingStyle4_White = 2132083224;
        public static int HeadingStyle4_White_TextShadow = 2132083225;
        public static int HeadingStyle5 = 2132083226;
        public static int HeadingStyle5_Grey = 2132083227;
        public static int HeadingStyle5_Light = 2132083228;
        public static int HeadingStyle5_White = 2132083229;
        public static int HeadingStyle5_White_TextShadow = 2132083230;
        public static int HeadingStyle6 = 2132083231;
        public static int HeadingStyle6_Light = 2132083232;
        public static int NumberPicker = 2132083347;
        public static int NumberPicker_Holo = 2132083349;
        public static int OnboardingTheme = 2132083352;
        public static int ProgressBar = 2132083420;
        public static int ProgressBarDocumentUpload = 2132083423;
        /**
         * Declaration order carries no meaning, because each field is read by name.
         * ProgressBar_Dark (2132083421) is listed after ProgressBarDocumentUpload (2132083423)
         * even though its number is lower.
         */
        public static int ProgressBar_Dark = 2132083421;
        public static int ProgressBar_White = 2132083422;
        public static int SettingsDivider = 2132083465;
        public static int ShadowTextStyle = 2132083468;
        public static int Spinner = 2132083533;
        public static int SpinnerDropDownItem = 2132083535;
        public static int TextAppearence_App_TextInputLayout = 2132083843;
        public static int TextAppearence_App_TextInputLayout_Dark = 2132083844;
        public static int TextFieldCounterOverflowTextAppearance = 2132083849;
        public static int TextFieldEditTextAlt = 2132083852;
        public static int TextFieldOverlayAlt = 2132083864;
        public static int TextFieldSmallCounterOverflowTextAppearance = 2132083865;
        public static int TextFieldSmallCounterTextAppearanceAlt = 2132083867;
        public static int TextFieldSmallEditTextAlt = 2132083869;
        public static int TextFieldSmallHelpTextAppearanceAlt = 2132083872;
        public static int TextFieldSmallHintTextAppearanceAlt = 2132083874;
        public static int TextFieldSmallLayoutAlt = 2132083876;
        public static int TextFieldSmallOverlayAlt = 2132083878;
        public static int TextInputLayout_Error = 2132083879;
        public static int TextInputLayout_Hint = 2132083880;
        public static int Widget_Styled_ActionBar_White = 2132084521;
        public static int Widget_Styled_Title_White = 2132084524;
        public static int WindowAnimation_EnterAndExitSlideMedium = 2132084528;

        private style() {}
    }

    /**
     * Legacy styleable resource references.
     */
    public static final class styleable {
        /**
         * An index field without an initializer takes the Java default of 0. So
         * DescriptionView_descriptionArray is 0 and selects DescriptionView[0] = 2130969120, which
         * equals attr.descriptionArray.
         */
        public static int DescriptionView_descriptionArray;
        public static int PayeeView_showCustomPayeeImage;
        /**
         * This field is 0 by default. With the explicit 1, 2 and 3 below, the four
         * VectorableTextView indices cover positions 0 to 3 of the four-element array: bottom,
         * left, right, top.
         */
        public static int VectorableTextView_drawableBottomCompat;
        /**
         * Worked example: VectorableTextView_drawableLeftCompat = 1 picks VectorableTextView[1] =
         * 2130969159, which is the value of attr.drawableLeftCompat. Each index must point at the
         * array slot holding its own attr value.
         */
        public static int VectorableTextView_drawableLeftCompat = 1;
        public static int VectorableTextView_drawableRightCompat = 2;
        public static int VectorableTextView_drawableTopCompat = 3;
        /**
         * ViewPagerIndicator_drawableCurrent defaults to 0, selecting 2130969154
         * (attr.drawableCurrent). ViewPagerIndicator_drawableDefault = 1 selects 2130969155
         * (attr.drawableDefault).
         */
        public static int ViewPagerIndicator_drawableCurrent;
        public static int ViewPagerIndicator_drawableDefault = 1;
        /**
         * mbox_view_autoFit defaults to 0, giving mbox_view[0] = 2130968667 = attr.autoFit. The
         * explicit 1 and 2 below select fadingEdges and layoutid in the same order as the array.
         */
        public static int mbox_view_autoFit;
        public static int mbox_view_fadingEdges = 1;
        public static int mbox_view_layoutid = 2;

        /**
         * Each array lists attr values for one named group. A one-element array such as
         * DescriptionView or PayeeView pairs with a single index field that defaults to 0.
         */
        public static int[] DescriptionView = {2130969120};
        public static int[] PayeeView = {2130970075};
        /**
         * The position of each element is what gives the index fields their meaning. Inserting,
         * removing or reordering elements shifts every later position, so the matching index
         * fields must be renumbered in the same edit. The arrays are also public and mutable, so
         * any code that changes an element changes what every indexed read returns.
         */
        public static int[] VectorableTextView = {2130969153, 2130969159, 2130969160, 2130969165};
        public static int[] ViewPagerIndicator = {2130969154, 2130969155};
        /**
         * Within each array shown, elements appear in increasing numeric order. The index fields
         * above match that order: mbox_view holds autoFit, fadingEdges and layoutid at positions
         * 0, 1 and 2.
         */
        public static int[] mbox_view = {2130968667, 2130969253, 2130969591};

        /**
         * Like the other holders, styleable is never instantiated. Both its arrays and its index
         * fields are read only as static members.
         */
        private styleable() {}
    }
}
