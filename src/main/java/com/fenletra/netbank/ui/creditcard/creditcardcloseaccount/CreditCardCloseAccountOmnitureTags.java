/*
 * Holds only string constants for analytics tagging of the close-credit-card flow. They are
 * grouped into nested classes for the product id, user interactions and page names, plus three
 * top-level section names.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount;

/**
 * Tags critical to omniture to track the 'Close credit card' flow.
 *
 */
@SuppressWarnings("unused")
public class CreditCardCloseAccountOmnitureTags {

    public static final class ProductId {
        public static final String PRODUCT_ID = "SS100";
    }

    /**
     * Identifiers for tracked button presses and clicks in the flow.
     */
    public static final class Interactions {
        public static final String CLOSE_CREDIT_CARD_ACCOUNT = "closecreditcardaccount";
        public static final String CONTINUE = "continue-btn";
        public static final String RECURRING_PAYMENTS = "recurring-payments-click-to-close";
        public static final String CANCEL = "cancel-btn";
        public static final String DONE = "done-btn";
        public static final String ARE_YOU_SURE_CLOSE_ACCOUNT = "areyousurecloseaccount-btn";
        public static final String ARE_YOU_SURE_MAYBE_LATER = "areyousuremaybelater-btn";
    }

    /**
     * Screen names, including the ineligible-customer and technical-error pages.
     */
    public static final class Pages {
        public static final String BEFORE_YOU_BEGIN = "beforeyoubegin";
        public static final String CLOSURE_REASONS = "closurereasons";
        public static final String NOT_ELIGIBLE = "bus-validation";
        public static final String ERROR = "tech-error";
        public static final String SUCCESS_CONFIRMATION = "accountclosedsuccess";
    }

    /**
     * Three levels of section naming for this flow's tags, kept outside the nested groups.
     */
    public static final String SUBSECTION = "closeaccount";
    public static final String SECTION = "maintenance";
    public static final String SUB_SUBSECTION = "creditcard";
}
