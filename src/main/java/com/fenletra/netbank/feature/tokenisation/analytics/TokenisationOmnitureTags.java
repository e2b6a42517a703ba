/*
 * Holds the fixed string values used as analytics tags for the tokenisation feature, grouped by
 * nested class into section, subsection, page name, user interaction and payment type. Only the
 * string values are reported, so a constant can be renamed freely, but changing a value changes
 * what is recorded. Several values repeat across groups: the how-to page names match the how-to
 * interactions, and Interactions.SETTINGS matches Subsections.SETTINGS.
 */
package com.fenletra.netbank.feature.tokenisation.analytics;

public class TokenisationOmnitureTags {
    public static class Sections {
        /**
         * Top-level section value for the tokenisation tags.
         */
        public static final String TOKENISATION = "tokenisation";
    }

    /**
     * Second-level areas within the tokenisation section; SETUP has the same value as
     * Interactions.L3_ONBOARDING_SETUP.
     */
    public static class Subsections {
        public static final String INTERCEPTOR = "interceptor";
        public static final String ONBOARDING = "onboarding";
        public static final String PAY = "pay";
        public static final String SETTINGS = "settings";
        public static final String SETUP = "setup";
    }

    public static final class Pages {
        public static final String CARDS_VIEW = "cards-view";
        public static final String CHANGE_PAY_TYPE = "change-pay-type";
        public static final String CHANGE_PAY_TYPE_WARNING = "change-pay-type-warning";
        public static final String CHANGE_PREFERRED_CARD = "change-preferred-card";
        public static final String FAIL = "fail";
        /**
         * These three values are the PaymentTypes values with a how-to- prefix, so the CVM-style
         * names map to pin, wake and unlock taps.
         */
        public static final String HOW_TO_APP_CVM = "how-to-pin-tap";
        public static final String HOW_TO_CARD_LIKE = "how-to-wake-tap";
        public static final String HOW_TO_CDCVM = "how-to-unlock-tap";
        public static final String L3_ONBOARDING = "l3-onboarding";
        public static final String LOCK_SCREEN_REQ = "lock-screen-req";
        public static final String NFC_OFF = "nfc-off";
        public static final String NO_CARDS = "no-cards";
        public static final String PAYMENT_OPTIONS = "payment-options";
        public static final String SELECT_CARD = "select-card";
        public static final String SELECT_PAY_TYPE = "select-pay-type";
        /**
         * Name and value differ here and on the next line: the reported page names are options and
         * complete.
         */
        public static final String SETTINGS_OPTIONS = "options";
        public static final String SETUP_COMPLETED = "complete";
        public static final String SET_DEFAULT_PAY_APP = "set-default-tap-pay-app";
        public static final String SUCCESS = "success";
        public static final String SUCCESS_WITH_EDUCATION_BUTTON = "success-shown-user-education-button";
        /**
         * The type-set values are type-set- followed by a PaymentTypes value.
         */
        public static final String TYPE_SET_PIN = "type-set-pin-tap";
        public static final String TYPE_SET_UNLOCK = "type-set-unlock-tap";
        public static final String TYPE_SET_WAKE = "type-set-wake-tap";
        public static final String REMOVE_WAKE_AND_TAP_CVM = "remove-wake-and-tap-cvm";
        public static final String UNLINK_CARD = "unlink-card";
        public static final String UNLINK_CARD_CONFIRM = "unlink-card-confirm";
        public static final String UNLINK_CARD_SUCCESS = "unlink-card-success";
        public static final String USER_EDUCATION = "user-education";
    }

    public static final class Interactions {
        public static final String ADD_NEW_CARD = "add-new-card";
        public static final String APPLY_CREDIT_CARD = "apply-credit-card";
        public static final String BACK = "back";
        /**
         * Contains two %s placeholders, so a caller has to format it with two arguments; if used
         * unformatted, the placeholders would be reported literally.
         */
        public static final String CHANGE_PAYMENT_TYPE = "confirm-before-%s-to-%s";
        public static final String CHOOSE_NOW = "choose-now";
        public static final String CONFIRM = "confirm";
        public static final String DONE = "done";
        public static final String FAIL_SETUP_OK = "fail-setup-ok";
        /**
         * GO_SETTINGS and GO_TO_SETTINGS have different values, so they are reported as separate
         * interactions.
         */
        public static final String GO_SETTINGS = "go-settings";
        public static final String GO_TO_SETTINGS = "go-to-settings";
        public static final String HOW_TO_APP_CVM = "how-to-pin-tap";
        public static final String HOW_TO_CARD_LIKE = "how-to-wake-tap";
        public static final String HOW_TO_CDCVM = "how-to-unlock-tap";
        /**
         * Reported as plain setup, despite the L3 onboarding name.
         */
        public static final String L3_ONBOARDING_SETUP = "setup";
        public static final String LINK_CARD = "link-card";
        public static final String NEXT = "next";
        public static final String NO = "no";
        public static final String OK = "ok";
        public static final String OPEN_ACCOUNT = "open-account";
        /**
         * The payment option interactions all share the payment-option- prefix, followed by the
         * option.
         */
        public static final String PAYMENT_OPTIONS_AUTO = "payment-option-auto";
        public static final String PAYMENT_OPTIONS_EFTPOS_CHQ = "payment-option-eftpos-chq";
        public static final String PAYMENT_OPTIONS_EFTPOS_SAV = "payment-option-eftpos-sav";
        public static final String PAYMENT_OPTIONS_MASTERCARD = "payment-option-mastercard";
        public static final String PAYMENT_OPTIONS_VISA = "payment-option-visa";
        public static final String REMIND_ME_LATER = "remind-me-later";
        /**
         * One %s placeholder, which is formatted into a single next- tag.
         */
        public static final String SELECT_PAYMENT_TYPE_NEXT = "next-%s";
        public static final String SETTINGS = "settings";
        public static final String SET_PAYMENT_TYPE = "set-payment-type";
        public static final String SET_PREFERRED_CARD = "set-preferred-card";
        public static final String UNLINK_CARD = "unlink-card";
        public static final String YES = "yes";
    }

    /**
     * Tap method values; each one also appears inside the how-to and type-set page strings above.
     */
    public static final class PaymentTypes {
        public static final String APP_TAP = "pin-tap";
        public static final String UNLOCK_TAP = "unlock-tap";
        public static final String WAKE_TAP = "wake-tap";
    }
}
