/*
 * Maps the names of a library module's resources to integer identifiers, grouped into nested
 * holder classes by kind: attributes, colors, dimensions, drawables, layouts, navigation graphs,
 * plurals, raw files, strings, styles, a styleable attribute set, and view or navigation
 * identifiers. No method runs here. Callers read a field such as
 * ShoppingHubResources.dimen.card_width and pass the int to whatever API resolves it. Each holder
 * is final with a private constructor, so values are reached only through static field access. The
 * int fields carry no final modifier, so they are not compile-time constants: each read fetches
 * the field's current value rather than an inlined literal, and none of them can be used as a
 * switch case label.
 */
package com.fenletra.offershub.shoppinghub.ui;

/**
 * R resource class for ShoppingHub library module.
 */
public final class ShoppingHubResources {

  /**
   * Private because the outer class holds only nested types and no instance state, so nothing
   * outside this class can create an instance.
   */
  private ShoppingHubResources() {}

  /**
   * Holds attribute identifiers. curve_height has the same number as the single element of
   * styleable.CurveLayout. The two must stay equal, because that array repeats the literal instead
   * of referring to this field.
   */
  public static final class attr {

    /**
     * Not final, so a value assigned here at runtime would not reach styleable.CurveLayout, which
     * holds its own int copy of the same number, 2130969081.
     */
    public static int curve_height = 2130969081;

    private attr() {
    }
  }

  /**
   * Color identifiers. As in every holder here, a field only names an entry; it holds no color
   * value itself, and the int must be resolved before it is used.
   */
  public static final class color {
    public static int fallbackDominantColor = 2131099891;

    private color() {
    }
  }

  /**
   * Dimension identifiers. Declaration order has no meaning, since fields are looked up by name
   * and their values are not sorted by position. For example, card_height (2131165344) is declared
   * after card_width (2131165350) but holds the smaller number.
   */
  public static final class dimen {
    public static int non_hero_card_image_width = 2131166534;

    /**
     * The blank line above separates non_hero_card_image_width visually only; it belongs to dimen
     * like every field below it.
     */
    public static int activate_deal_button_height = 2131165272;
    public static int card_width = 2131165350;
    public static int card_height = 2131165344;
    public static int card_image_height = 2131165345;
    public static int large_card_image_height = 2131165714;
    public static int large_card_height = 2131165713;
    public static int logo_size = 2131165738;
    public static int non_hero_card_logo_size = 2131166535;
    public static int hero_card_width = 2131165658;
    public static int hero_card_height = 2131165657;
    public static int non_hero_card_height = 2131166533;
    public static int placeholder_text_height = 2131166595;
    public static int headline_top_offset = 2131165647;
    public static int deal_image_height = 2131165501;
    /**
     * Width and height come as separate identifiers for each logo size prefix, so a caller that
     * sizes a logo reads two fields with the same prefix, for example merchant_logo_width
     * (2131166237) and merchant_logo_height (2131166236).
     */
    public static int merchant_logo_width = 2131166237;
    public static int merchant_logo_height = 2131166236;
    public static int medium_merchant_logo_width = 2131166223;
    public static int medium_merchant_logo_height = 2131166222;
    public static int small_merchant_logo_width = 2131166700;
    public static int small_merchant_logo_height = 2131166699;
    public static int top_nav_button_height = 2131166770;
    public static int top_nav_button_corner = 2131166769;
    public static int cashback_picto_bounding_box_height = 2131165363;
    public static int cashback_picto_bounding_box_width = 2131165364;
    public static int cashback_picto_height = 2131165365;
    public static int cashback_picto_width = 2131165366;
    public static int text_cell_height = 2131166749;

    private dimen() {
    }
  }

  /**
   * Drawable identifiers. Reads go through the field each time, so a value changed here is seen by
   * later readers but not by code that already copied the int into a local or another field.
   */
  public static final class drawable {

    public static int ic_spotill_sad_present = 2131232615;
    public static int empty_gift_box = 2131232156;
    public static int ic_cbrewards_picto = 2131232365;
    public static int ic_starshape = 2131232616;
    public static int ic_picto_cashback = 2131232571;
    public static int ic_picto_cashback_optin = 2131232572;
    public static int ic_picto_money_saved = 2131232574;
    public static int pictogram_onboarding = 2131234191;
    public static int merchant_logo_bg = 2131233452;
    public static int rounded_corner_rectangle = 2131234554;
    public static int tile_logo_bg = 2131234620;

    private drawable() {

    }
  }

  /**
   * Layout identifiers. The values are plain ints, so nothing stops a caller from passing a layout
   * identifier where a string or view identifier is expected; the compiler cannot catch such a
   * mix-up.
   */
  public static final class layout {

    public static int activation_confirmation_content = 2131558448;
    public static int activation_confirmation_header = 2131558449;
    public static int eligible_card_view = 2131558939;
    public static int eligible_card_view_header = 2131558941;
    public static int eligible_card_view_footer = 2131558940;
    public static int empty_offer_history_view = 2131558944;
    public static int fragment_activation_confirmation = 2131558975;
    public static int fragment_cashback_settings = 2131559024;
    public static int fragment_cashback_support = 2131559025;
    public static int fragment_deal_details = 2131559060;
    public static int fragment_eligible_cards = 2131559072;
    public static int fragment_full_screen_error = 2131559083;
    public static int fragment_interceptor = 2131559126;
    public static int fragment_offer_history = 2131559180;
    public static int fragment_onboarding = 2131559182;
    public static int fragment_optout_success = 2131559192;
    public static int fragment_shopping_error = 2131559275;
    public static int fragment_shopping_hub_settings = 2131559276;
    public static int item_activated_offer = 2131559433;
    public static int item_cash_back_saved = 2131559447;
    public static int item_claimed_expired_offer = 2131559450;
    public static int item_footer = 2131559465;
    public static int item_section_header = 2131559494;
    public static int next_steps_item = 2131559903;
    public static int view_tile_cashback = 2131560469;
    public static int view_tile_deal = 2131560475;
    public static int view_tile_deals = 2131560476;

    private layout() {

    }
  }

  /**
   * Navigation graph identifiers. Both names reappear in ViewIdentifiers with different numbers:
   * nav_graph_shopping_hub is 2131820591 here but 2131366416 there. The holder class a caller
   * qualifies with decides which value it gets.
   */
  public static final class navigation {

    private navigation() {
    }

    /**
     * The constructor is declared above these fields in this and the later holders, unlike the
     * earlier ones; placement has no effect on the values.
     */
    public static int nav_graph_shopping_hub = 2131820591;
    public static int nav_graph_rewards_and_offers = 2131820590;
  }

  /**
   * Plural identifiers. No count, selection or formatting logic lives here; each field only names
   * one entry.
   */
  public static final class plurals {

    private plurals() {
    }

    public static int activity_deal_expires_on = 2131886094;
    public static int cta_activated_offers_desc = 2131886112;
    public static int deal_confirmation_sub_heading = 2131886118;
    public static int new_deal_expires_on = 2131886151;
    public static int presale_ending_hrs = 2131886160;
    public static int presale_ending_mins = 2131886161;
    public static int presale_ending_seconds = 2131886162;
  }

  /**
   * Raw resource identifiers, with emptystate as the single entry.
   */
  public static final class raw {

    private raw() {
    }

    public static int emptystate = 2131951653;
  }

  /**
   * String identifiers, the largest group. Some names differ only in spelling style yet hold
   * different numbers, for example terms_and_conditions (2132026080) and termsAndConditions
   * (2132026076). They are distinct entries, so swapping one for the other changes which string is
   * resolved.
   */
  public static final class string {

    private string() {
    }

    public static int activate = 2132017626;
    public static int activate_reward_button = 2132017643;
    public static int activated = 2132017644;
    public static int activated_deal_expiry = 2132017645;
    public static int activated_offers = 2132017646;
    public static int activity_loading_desc = 2132017654;
    /**
     * Neighbouring names are not ordered by value here either: activity_loading_desc (2132017654)
     * is declared before activity_banner_talkback_desc (2132017653).
     */
    public static int activity_banner_talkback_desc = 2132017653;
    public static int back = 2132018090;
    public static int yello_offers_settings_title = 2132027323;
    public static int yello_offers_cashback_settings = 2132027308;
    public static int yello_offers_cashback_support = 2132027309;
    public static int btn_okay = 2132018401;
    public static int card_number_mask = 2132018989;
    public static int cashback = 2132019339;
    public static int cashback_settings = 2132019343;
    public static int cashback_support = 2132019344;
    public static int cashback_earned_description = 2132019340;
    public static int cashback_into_your_account = 2132019341;
    public static int cashback_into_your_account_subtext = 2132019342;
    public static int pay_with_eligible_mastercard = 2132024260;
    public static int pay_with_eligible_mastercard_subtext = 2132024261;
    public static int check_eligible_cards = 2132019473;
    public static int claimed = 2132019519;
    public static int claimed_on = 2132019520;
    public static int close = 2132019560;
    public static int close_btn_desc = 2132019564;
    public static int cta_activate_content_desc = 2132020292;
    public static int cta_activated_offers_def_desc = 2132020293;
    public static int confirmation_page_done = 2132019822;
    public static int confirmation_page_entry_received = 2132019823;
    public static int curved_layout_transition_name = 2132020318;
    public static int detailsFooter = 2132020565;
    public static int desc_opted_out = 2132020555;
    public static int deal_expires_today = 2132020449;
    public static int deal_expires_with_date = 2132020450;
    public static int drawer_item_rewards = 2132020744;
    public static int eligible_cards = 2132020834;
    public static int eligible_cards_title = 2132020837;
    public static int eligible_cards_description = 2132020836;
    public static int eligible_cards_activation_description = 2132020835;
    public static int email_address_not_found = 2132020862;
    public static int empty_offer_history_title = 2132020900;
    public static int empty_offer_history_details = 2132020899;
    public static int ends_in_description = 2132020922;
    public static int ends_on_description = 2132020923;
    public static int ends_today_description = 2132020924;
    public static int ends_tomorrow_description = 2132020925;
    public static int expanded_state_accessibility = 2132021148;
    public static int collapsed_state_accessibility = 2132019599;
    public static int expired_date = 2132021153;
    public static int featured = 2132021189;
    public static int featured_accessibility = 2132021190;
    public static int find_store = 2132021362;
    public static int footer_message = 2132021468;
    public static int footer_title = 2132021470;
    public static int yello_hub_title = 2132027307;
    public static int title = 2132026165;
    public static int generic_error_title = 2132021632;
    public static int generic_err_heading = 2132021612;
    public static int generic_err_desc = 2132021611;
    public static int generic_try_again_later = 2132021637;
    public static int how_to_claim = 2132022095;
    public static int get_support = 2132021665;
    public static int heading_app_notification_cashback = 2132021828;
    public static int hours_minutes_time_left = 2132022091;
    public static int only_hours_minutes_or_seconds_time_left = 2132023968;
    public static int in_store_or_online_tnc = 2132022216;
    public static int in_store_tnc = 2132022217;
    public static int ineligible_platforms = 2132022249;
    public static int instore_description = 2132022279;
    public static int instore_title = 2132022291;
    public static int intercept_page_fallback_text = 2132022338;
    public static int keep_offers_button = 2132022473;
    public static int label_activated_offers_placeholder = 2132022480;
    public static int label_pill_activated = 2132022504;
    public static int loading_offers = 2132022573;
    public static int learn_more = 2132022521;
    public static int merchant_carousel_dynamic_heading_accessibility = 2132023154;
    public static int offers_hub_dynamic_heading_accessibility = 2132023901;
    public static int merchant_offer = 2132023162;
    /**
     * string.tnc (2132026280) and ViewIdentifiers.tnc (2131368902) share a name but not a value,
     * so a bare static import of both would clash, and the holder class must qualify the
     * reference.
     */
    public static int tnc = 2132026280;
    public static int offers_by_brands_title = 2132023899;
    public static int no_internet_err_heading = 2132023712;
    public static int no_internet_err_desc = 2132023711;
    public static int new_offers = 2132023623;
    public static int new_offers_description = 2132023624;
    public static int new_deal_activate_by = 2132023620;
    public static int new_cashback_offers_tile = 2132023619;
    public static int number_1 = 2132023851;
    public static int obb_offer_headline = 2132023872;
    public static int offer_close = 2132023888;
    public static int offer_code = 2132023889;
    public static int offer_history_footer_message = 2132023891;
    public static int offer_history_footer_title = 2132023892;
    public static int offer_history_heading = 2132023893;
    public static int offer_position = 2132023894;
    public static int offer_position_lumen = 2132023895;
    public static int offer_text = 2132023896;
    public static int offers_history_title = 2132023900;
    public static int offer_view_less = 2132023897;
    public static int offer_view_more = 2132023898;
    public static int number_2 = 2132023852;
    public static int online_description = 2132023951;
    public static int online_title = 2132023967;
    public static int next_steps_info_1 = 2132023661;
    public static int next_steps_info_2 = 2132023662;
    public static int next_steps_title = 2132023663;
    public static int offers_tile_error_message = 2132023902;
    public static int ok = 2132023905;
    public static int opt_in = 2132023977;
    public static int opt_out = 2132023978;
    public static int opt_out_button = 2132023979;
    public static int opt_out_dialog_title = 2132023988;
    public static int opt_out_message = 2132023989;
    public static int opt_out_success_header = 2132023990;
    public static int opt_out_success_info = 2132023991;
    public static int privacy_policy = 2132024921;
    public static int recently_expired = 2132025171;
    public static int redeemed_offers_description = 2132025203;
    public static int reward_activated_title = 2132025308;
    public static int see_offers = 2132025510;
    public static int participating_store_disclaimer = 2132024128;
    public static int rewards_top_section_title = 2132025322;
    public static int shop_at = 2132025693;
    public static int merchant_website = 2132023190;
    public static int shop_on_merchant_website = 2132025698;
    public static int shop_at_little_birdie = 2132025694;
    public static int shop_at_merchant_instore = 2132025696;
    public static int shop_at_merchant_both = 2132025695;
    public static int shop_online_tnc = 2132025699;
    public static int shop_now = 2132025697;
    /**
     * string.settings (2132025608) and ViewIdentifiers.settings (2131368094) are another
     * same-name, different-value pair, so the qualifying holder decides the meaning.
     */
    public static int settings = 2132025608;
    public static int rewards_empty_state_text = 2132025320;
    public static int terms_and_conditions = 2132026080;
    public static int termsAndConditions = 2132026076;
    public static int reward_instoreonly = 2132025315;
    public static int reward_onlineonly = 2132025316;
    public static int reward_tncs = 2132025317;
    public static int sub_title_empty_offer = 2132025917;
    public static int title_empty_offer = 2132026183;
    public static int terms_description = 2132026094;
    public static int terms_description2 = 2132026095;
    public static int tile_money_saved_info = 2132026153;
    public static int tnc_title = 2132026289;
    public static int unable_to_load_page = 2132026953;
    public static int view_cashback_offer_details = 2132027197;
    public static int view_tnc_label = 2132027228;
    public static int whats_next = 2132027277;
    public static int yello_offers_hub_view_offers = 2132027318;
    public static int view_loactions = 2132027204;
    public static int view_offer_details = 2132027205;
    public static int you_have_saved = 2132027330;
    public static int voucher_code_exhausted_body = 2132027232;
    public static int voucher_code_exhausted_title = 2132027233;
    public static int heading_opted_out = 2132021830;
    public static int money_saved_description = 2132023293;
    public static int yello_offers_redeemed_offers = 2132027320;
    public static int presale_ended = 2132024899;
    public static int yello_offers_opt_out = 2132027319;
    public static int more_about_this_deal = 2132023309;
    public static int shopping_hub_onboarding_title = 2132025704;
    public static int shopping_hub_onboarding_description = 2132025703;
    public static int yello_offers_title = 2132027324;
    public static int yello_offers_hub_onboarding_title = 2132027312;
    public static int yello_offers_hub_onboarding_description = 2132027311;
    public static int yello_offers_hub_opt_in_title = 2132027315;
    public static int yello_offers_hub_opt_in_description = 2132027313;
    public static int yello_offers_hub_opt_in_label = 2132027314;
    public static int yello_offers_hub_opt_out_title = 2132027317;
    public static int yello_offers_hub_opt_out_description = 2132027316;
  }

  /**
   * Style identifiers. ActionBarTheme_FullScreen keeps the underscore as part of its Java name,
   * and callers must use that exact spelling.
   */
  public static final class style {

    private style() {
    }

    public static int DealsTileStyle = 2132083132;
    public static int FeaturedTag = 2132083193;
    public static int ActionBarTheme_FullScreen = 2132082695;
  }

  /**
   * Styleable set for CurveLayout. The array lists the attribute identifiers in the set, and each
   * index field gives a position in that array. Reading CurveLayout[CurveLayout_curve_height]
   * gives CurveLayout[0] = 2130969081, which equals attr.curve_height.
   */
  public static final class styleable {
    /**
     * Has no initializer, so Java gives it the default 0. That is the position of the single
     * element of CurveLayout. If attributes are added to the array, this index must be kept in
     * step with the position of curve_height.
     */
    public static int CurveLayout_curve_height;
    /**
     * Holds a copy of the attr.curve_height number, not a link to that field. Neither the
     * reference nor the elements are final, and every reader shares the same array object.
     */
    public static int[] CurveLayout = {2130969081};

    private styleable() {
    }
  }

  /**
   * View identifiers and navigation destination and action identifiers in one holder. All are ints
   * of the same type, so only the field name tells a view identifier from an action identifier,
   * and the compiler accepts one where the other is meant.
   */
  public static final class ViewIdentifiers {

    private ViewIdentifiers() {
    }

    public static int amountTextView = 2131362562;
    public static int badgeTextView = 2131362838;
    public static int buttonOk = 2131363183;
    public static int cashbackAmountTextView = 2131363476;
    public static int claimHeadingTextView = 2131363624;
    public static int claimInfoTextView = 2131363627;
    public static int closeButton = 2131363645;
    public static int dealHeaderTextView = 2131364070;
    public static int dealImageView = 2131364071;
    public static int dealWhatsNext = 2131364077;
    public static int descriptionTextView = 2131364141;
    public static int divider = 2131364267;
    public static int emptyView = 2131364466;
    public static int endDateTextView = 2131364497;
    public static int expiryDate = 2131364644;
    public static int expiryDateTextView = 2131364645;
    public static int faqContentTextView = 2131364689;
    public static int featuredTextView = 2131364730;
    public static int footerTextView = 2131364872;
    public static int footerTitle = 2131364873;
    public static int headerBottomDivider = 2131365092;
    public static int headerTextView = 2131365106;
    public static int headingTextView = 2131365124;
    /**
     * Sits with the heading fields, but its number (2131368369) is far from headingTextView
     * (2131365124). The grouping in this holder follows the names, not the values.
     */
    public static int subHeadingTextView = 2131368369;

    public static int imageView = 2131365313;
    public static int stackImageView = 2131368287;
    public static int infoTextView = 2131365412;
    public static int moreHeadingTextView = 2131366255;
    public static int moreInfoTextView = 2131366260;
    public static int newDeal = 2131366479;
    public static int nextSteps = 2131366514;
    public static int number = 2131366619;
    public static int numberedTextView = 2131366629;
    public static int dealDetailRedeemChannel = 2131364068;
    public static int dealCheckEligibleCards = 2131364064;
    public static int privacyPolicyDrillDown = 2131367383;
    public static int privacyPolicyDivider = 2131367382;
    public static int scrollView = 2131367889;
    public static int titleTextView = 2131368881;
    /**
     * Uses snake_case among camelCase view names; references must match this spelling exactly,
     * since field lookup is by identifier.
     */
    public static int top_item_padding = 2131368997;
    public static int top_layout_new = 2131368998;
    public static int tnc = 2131368902;
    public static int tncDrillDown = 2131368904;
    public static int tncDivider = 2131368903;
    public static int error = 2131364516;
    public static int errorTemplate = 2131364539;
    public static int headlineTextView = 2131365128;
    public static int cardImage = 2131363351;
    public static int cardName = 2131363358;
    public static int maskedCardNum = 2131366025;
    public static int bottomDivider = 2131362987;
    public static int cardsInfoTile = 2131363452;
    public static int detailRedeemChannel = 2131364165;
    public static int detailTextView = 2131364166;
    public static int moreInfoView = 2131366262;
    public static int newOffersSwitch = 2131366482;
    public static int redeemedOffersSwitch = 2131367630;
    public static int notificationLayout = 2131366586;
    public static int notificationsTextView = 2131366612;
    public static int myDealsRecyclerView = 2131366308;
    public static int dealConfirmationNew = 2131364066;
    public static int activateDealButton = 2131362387;
    public static int dealConfirmationContent = 2131364065;
    public static int dealsToolbar = 2131364078;
    public static int toolbar = 2131368953;
    public static int topLayout = 2131368983;
    public static int merchantNameTextView = 2131366129;
    public static int dealExpiry = 2131364069;
    public static int dealStatusTextView = 2131364076;
    public static int labelActivated = 2131365588;
    public static int activatedoffers = 2131362399;
    public static int buttonActivated = 2131363144;
    public static int curvedLayout = 2131363957;
    public static int merchantIcon = 2131366123;
    public static int merchantLogo = 2131366128;
    public static int merchantImageView = 2131366127;
    public static int preActivationDetails = 2131367334;
    public static int postActivationDetails = 2131367320;
    public static int activationConfirmation = 2131362400;
    public static int activatedDeal = 2131362396;
    public static int dealLogoImageView = 2131364072;
    public static int dealShopDetail = 2131364074;
    public static int dealDetailLocation = 2131364067;
    public static int logoImageView1 = 2131365840;
    public static int logoImageView2 = 2131365841;
    public static int progressBar = 2131367459;
    public static int rewardsIconImageView = 2131367754;
    public static int dealShopNow = 2131364075;
    public static int seeOffersButton = 2131368014;
    public static int dealRewards = 2131364073;
    public static int startGuideline = 2131368295;
    public static int endGuideline = 2131364500;
    public static int mainContentBarrier = 2131365905;
    public static int rootContainer = 2131367776;
    public static int participatingUrlDisclaimer = 2131366912;
    public static int participatingStoreTitleTextView = 2131366911;
    public static int participatingUrlTextView = 2131366913;
    public static int websiteUrlTextView = 2131369446;
    public static int linksContainer = 2131365732;
    public static int headline = 2131365127;
    public static int closeDealButton = 2131363647;
    public static int competitionConfirmation = 2131363725;
    public static int rootView = 2131367779;
    public static int interceptPage = 2131365476;
    public static int onboardingContainer = 2131366676;
    public static int onboardingScrollCnt = 2131366681;
    public static int settings = 2131368094;
    public static int shoppingHub = 2131368139;
    public static int shoppingHubOnboarding = 2131368140;
    public static int shoppingHubOptOutSuccess = 2131368141;
    public static int offersHistory = 2131366651;
    public static int eligibility = 2131364417;
    public static int eligibleCards = 2131364424;
    public static int textEligible = 2131368645;
    public static int textEligibleCards = 2131368646;
    public static int emptyDealView = 2131364448;
    public static int howItWorksTextView = 2131365244;
    public static int onboarding = 2131366673;
    public static int negativeMargin = 2131366457;
    public static int moreInfoTile = 2131366261;
    public static int textCashback = 2131368640;
    public static int textCashbackDetail = 2131368641;
    public static int howItWorksTableView = 2131365243;
    /**
     * These two share names with the navigation holder but not values: 2131366416 and 2131366415
     * here against 2131820591 and 2131820590 there. Reading the wrong holder yields a different
     * int with no compile error.
     */
    public static int nav_graph_shopping_hub = 2131366416;
    public static int nav_graph_rewards_and_offers = 2131366415;

    /**
     * Each action name pairs a source with a target, such as action_eligibility_to_onboarding.
     * Values do not follow declaration order: action_eligibility_to_error (2131362213) is lower
     * than action_eligibility_to_onboarding (2131362214), although it is declared after it.
     */
    public static int action_shoppingHub_to_settings = 2131362313;
    public static int action_settings_to_cashBackSettings = 2131362309;
    public static int action_eligibility_to_onboarding = 2131362214;
    public static int action_eligibility_to_error = 2131362213;
    public static int action_eligibility_to_shoppingHub = 2131362215;
    public static int action_eligibility_to_shoppingHubOnboarding = 2131362216;
    public static int action_onboarding_to_optOutSuccess = 2131362264;
    public static int action_onboarding_to_shoppingHub = 2131362266;
    public static int action_onboarding_to_error = 2131362262;
    public static int action_offersHistory_to_postActivationDetails = 2131362261;
    public static int action_offersHistory_to_error = 2131362260;
    public static int action_preActivationDetails_to_activationConfirmation = 2131362278;
    public static int action_preActivationDetails_to_error = 2131362279;
    public static int action_postActivationDetails_to_error = 2131362277;
    public static int action_cashBackSettings_to_eligibleCards = 2131362170;
    public static int action_cashBackSettings_to_cashBackSupport = 2131362169;
    public static int action_eligibleCards_to_error = 2131362217;
    public static int action_cashBackSupport_to_error = 2131362171;
    public static int action_offerDetails_to_confirmation = 2131362257;
    public static int action_offerDetails_to_error = 2131362258;
    public static int action_activationConfirmation_to_postActivationDetails = 2131362152;
    /**
     * cashBackSettings and cashBackSupport use the same spellings that appear inside
     * action_settings_to_cashBackSettings and action_cashBackSettings_to_cashBackSupport. Renaming
     * one field alone leaves the names out of step, though the numbers are unaffected.
     */
    public static int cashBackSettings = 2131363457;
    public static int cashBackSupport = 2131363458;
    public static int cashBackOffers = 2131363456;
    public static int cardsList = 2131363453;
    /**
     * optInButton (2131366714) and optOutButton (2131366715) are distinct from string.opt_in
     * (2132023977) and string.opt_out (2132023978). A view identifier and a string identifier with
     * related names are separate entries and cannot stand in for one another.
     */
    public static int optInButton = 2131366714;
    public static int optOutButton = 2131366715;
    public static int optOutSuccess = 2131366716;
    /**
     * offerDetails (2131366645) matches the source name used in
     * action_offerDetails_to_confirmation and action_offerDetails_to_error, but its value is
     * independent of theirs.
     */
    public static int offerDetails = 2131366645;
  }
}
