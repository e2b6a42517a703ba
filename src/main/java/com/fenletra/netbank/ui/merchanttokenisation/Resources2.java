/*
 * Holds the integer resource identifiers that the merchant tokenisation screens use to reach
 * colours, images, layouts, views and text, with one nested holder class per resource kind. The
 * binding classes read Resources2.layout to choose which layout file to inflate and Resources2.Ids
 * to find each child view inside it. A value here must equal the identifier the Android resource
 * system gave the same resource. If it does not, the binding's view lookup finds nothing and bind
 * throws a NullPointerException naming the missing view. Every holder has a private constructor,
 * so values are read only through static fields and no instance is made.
 */
package com.fenletra.netbank.ui.merchanttokenisation;

/**
 * Declared final with a private constructor so it acts only as a namespace for the nested holders
 * below; it cannot be subclassed or instantiated from outside.
 */
public final class Resources2 {

    private Resources2() {
    }

    /**
     * Colour resource identifiers; the int is only a key, and a caller resolves it through the
     * Android resources API to get the actual colour value.
     */
    public static final class color {
        /**
         * The fields are public static but not final, so the compiler does not inline them as
         * constants; every use reads the field when it runs, and an assignment anywhere changes
         * what all later lookups resolve.
         */
        public static int merchant_color = 2131100592;

        private color() {
        }
    }

    /**
     * Drawable resource identifiers for icons, pictograms and a placeholder background; like the
     * colours, each is a key resolved through the resources API, not image data.
     */
    public static final class drawable {
        public static int icon_clock16 = 2131232752;
        public static int icon_notification_shopping = 2131232968;
        public static int merchant_logo_placeholder_background = 2131233453;
        public static int pictogram_default_order64 = 2131233782;
        public static int pictogram_shopping96 = 2131234358;

        private drawable() {
        }
    }

    /**
     * View identifiers for children of the merchant layouts. Each bind method stores one of these
     * in its local id before searching, so when a required view is absent the exception names that
     * exact resource through getResourceName.
     */
    public static final class Ids {
        public static int addressLabel = 2131362479;
        public static int addressValue = 2131362484;
        public static int body = 2131362965;
        public static int body1 = 2131362966;
        public static int body2Steps = 2131362968;
        public static int body3 = 2131362969;
        /**
         * The first view ActivityLinkMerchantAccountBinding.bind searches for; a layout without it
         * fails before any other child is checked.
         */
        public static int btnContinue = 2131363053;
        public static int btnOk = 2131363067;
        public static int buttonSectionTitle = 2131363203;
        public static int buttonsContainer = 2131363240;
        public static int callUsButton = 2131363291;
        public static int close = 2131363644;
        public static int confirmButton = 2131363751;
        /**
         * Looked up by ActivityLinkMerchantAccountBinding and stored in its container field as a
         * LinearLayout, so the view carrying this id there must be a LinearLayout.
         */
        public static int container = 2131363840;
        public static int continueButton = 2131363876;
        public static int description = 2131364127;
        public static int dismiss = 2131364251;
        public static int divider = 2131364267;
        public static int emailLabel = 2131364431;
        public static int emailValue = 2131364434;
        public static int emptyOrderItemsDescriptionView = 2131364455;
        public static int emptyOrderItemsDivider = 2131364456;
        public static int feeAmountView = 2131364746;
        public static int feeDivider = 2131364747;
        public static int feeNameView = 2131364749;
        public static int findOutMoreButton = 2131364818;
        public static int finePrintDescription = 2131364824;
        public static int finePrintHeading = 2131364825;
        public static int footerDescription = 2131364869;
        public static int footerHeading = 2131364870;
        /**
         * ActivityMerchantCardsSelectionBinding does not search for this identifier; its
         * fragmentContainer field receives the root view directly.
         */
        public static int fragmentContainer = 2131364890;
        public static int getStartedButton = 2131364981;
        public static int guideline = 2131365032;
        public static int headerImage = 2131365096;
        public static int heading = 2131365115;
        public static int heading1 = 2131365116;
        public static int heading2 = 2131365117;
        public static int heading3 = 2131365118;
        public static int iconInfo = 2131365268;
        public static int infoImage = 2131365405;
        public static int ivMerchantLogo = 2131365548;
        public static int logoView = 2131365842;
        public static int merchantImage = 2131366126;
        public static int mobileNumberLabel = 2131366195;
        public static int mobileNumberValue = 2131366196;
        public static int multipleCaptureInfo = 2131366301;
        public static int multipleCaptureView = 2131366302;
        public static int notNowButton = 2131366579;
        public static int oneTimeCardInfoContent = 2131366702;
        public static int oneTimeCardInfoSection = 2131366703;
        public static int oneTimeCardInfoTitle = 2131366704;
        public static int openAccountLink = 2131366711;
        public static int orderAmountPaidProgressView = 2131366731;
        public static int orderAmountRemainingView = 2131366732;
        public static int orderCallToActionView = 2131366733;
        public static int orderDetailsAmountView = 2131366734;
        public static int orderDetailsDateView = 2131366735;
        public static int orderDetailsImageView = 2131366736;
        public static int orderDetailsOrderMerchantView = 2131366737;
        public static int orderDetailsPaidStatusView = 2131366738;
        public static int orderDetailsRecyclerView = 2131366739;
        public static int orderHistoryItemConstraint = 2131366741;
        public static int orderHistoryItemDivider = 2131366742;
        public static int orderHistoryRecyclerView = 2131366743;
        public static int orderItemAmountView = 2131366744;
        public static int orderItemContainer = 2131366745;
        public static int orderItemDivider = 2131366746;
        public static int orderItemImageView = 2131366747;
        public static int orderItemNameView = 2131366748;
        public static int orderItemQuantityView = 2131366749;
        public static int orderMerchantImageView = 2131366750;
        public static int orderMerchantNameView = 2131366751;
        public static int orderPaidView = 2131366772;
        public static int orderPaymentMethodView = 2131366773;
        public static int orderStatusContainer = 2131366776;
        public static int orderStatusView = 2131366777;
        public static int orderTotalAmountView = 2131366778;
        /**
         * Searched for by both consent binding classes, which store the match in a field named
         * pageContainer, so a search for usages by field name will not find this identifier.
         */
        public static int page_container = 2131366877;
        /**
         * Must name a RecyclerView in the cards selection layout, because bind casts the lookup
         * result to that type.
         */
        public static int paymentCardsRecyclerView = 2131367007;
        public static int paymentPlanAmount = 2131367040;
        public static int paymentPlanDate = 2131367041;
        public static int paymentPlanSection = 2131367042;
        public static int privacyPolicyLink = 2131367384;
        /**
         * The only child view ActivityMerchantCheckBinding requires.
         */
        public static int progressBar = 2131367459;
        public static int returnsDisclaimerDescription = 2131367744;
        public static int returnsDisclaimerDivider = 2131367745;
        public static int returnsDisclaimerIcon = 2131367746;
        public static int returnsDisclaimerPaid = 2131367747;
        public static int sectionAmount = 2131367973;
        public static int sectionHeading = 2131367977;
        public static int seeEligibleCardsLink = 2131368010;
        public static int seeMoreButton = 2131368011;
        public static int seeMoreLoader = 2131368012;
        public static int shareButton = 2131368113;
        public static int subheading = 2131368393;
        /**
         * Shared by the link account and both consent bindings, which cast it to different text
         * style classes, so each layout must use the class its binding expects.
         */
        public static int tvBody = 2131369175;
        public static int tvHeading = 2131369181;
        public static int updateButton = 2131369329;

        private Ids() {
        }
    }

    /**
     * Layout resource identifiers. Each inflate method passes one of these to
     * LayoutInflater.inflate and then binds the result, so the layout named here must contain
     * every child its binding requires and have the root type that binding casts to.
     */
    public static final class layout {
        /**
         * Inflated by ActivityLinkMerchantAccountBinding, whose bind casts the root to ScrollView,
         * so this layout's root must be a ScrollView or binding throws ClassCastException.
         */
        public static int activity_link_merchant_account = 2131558539;
        /**
         * The root must be a ConstraintLayout, because ActivityMerchantCardsSelectionBinding casts
         * it and also stores it as fragmentContainer.
         */
        public static int activity_merchant_cards_selection = 2131558545;
        /**
         * The root must be a LinearLayout that contains a progressBar child.
         */
        public static int activity_merchant_check = 2131558546;
        /**
         * The consent failure and consent success layouts must each provide btnOk, page_container,
         * tvBody and tvHeading under a ScrollView root.
         */
        public static int activity_merchant_consent_failure = 2131558547;
        public static int activity_merchant_consent_success = 2131558548;
        public static int activity_merchant_data_sharing = 2131558549;
        public static int activity_merchant_email_confirmation = 2131558550;
        public static int activity_merchant_existing_customer = 2131558551;
        public static int activity_merchant_manual_registration = 2131558552;
        public static int activity_merchant_no_eligible_cards = 2131558553;
        public static int activity_merchant_onboarding = 2131558554;
        public static int activity_merchant_order_details = 2131558557;
        public static int activity_merchant_order_history = 2131558558;
        public static int activity_merchant_order_history_empty = 2131558559;
        public static int activity_merchant_revoked_consent = 2131558560;
        public static int activity_merchant_sign_up = 2131558561;
        public static int activity_merchant_single_card_data_sharing = 2131558562;
        public static int activity_merchant_single_card_existing_customer_provision = 2131558563;
        public static int activity_merchant_single_card_provision = 2131558564;
        public static int activity_merchant_under_eighteen = 2131558565;
        /**
         * Row layouts for the order details and order history lists, one identifier per kind of
         * row such as header, fee, footer, order item or see more.
         */
        public static int list_item_merchant_order_details_empty_order_items = 2131559672;
        public static int list_item_merchant_order_details_fee = 2131559673;
        public static int list_item_merchant_order_details_footer = 2131559674;
        public static int list_item_merchant_order_details_header = 2131559675;
        public static int list_item_merchant_order_details_order_item = 2131559676;
        public static int list_item_merchant_order_details_returns_disclaimer = 2131559677;
        public static int list_item_merchant_order_details_section_header = 2131559678;
        public static int list_item_merchant_order_history_footer = 2131559679;
        public static int list_item_merchant_order_history_header = 2131559680;
        public static int list_item_merchant_order_history_order_details = 2131559681;
        public static int list_item_merchant_order_history_see_more = 2131559682;

        private layout() {
        }
    }

    /**
     * String resource identifiers; resolving one with getString returns the text for the device's
     * current locale and configuration.
     */
    public static final class string {
        public static int customer_details_confirmation_call_us_now_button = 2132020325;
        public static int empty_detail = 2132020893;
        public static int merchant_order_details_amount = 2132023180;
        public static int merchant_order_details_next_payment = 2132023181;
        public static int merchant_order_details_quantity = 2132023182;
        public static int merchant_order_details_quantity_accessibility = 2132023183;
        public static int merchant_order_details_remaining = 2132023184;
        public static int merchant_order_details_returned = 2132023185;
        public static int merchant_order_status_paid = 2132023186;
        public static int merchant_order_status_paid_voice = 2132023187;
        public static int merchant_order_status_pending = 2132023188;
        public static int merchant_order_status_pending_voice = 2132023189;

        private string() {
        }
    }
}
