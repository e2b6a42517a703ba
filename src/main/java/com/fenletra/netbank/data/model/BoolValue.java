package com.fenletra.netbank.data.model;

public class BoolValue {

    /**
     * Keys for actions an account or card allows.
     */
    public static final class Action {
        /**
         * Matches the start of every Action key except DISABLE_CACHED_TRANSFER.
         */
        public static final String ACTION_PREFIX = "Can";

        public static final String CAN_ENQUIRE = "CanEnquire";
        public static final String CAN_SET_AS_SIMPLE_BALANCE = "CanSetAsSimpleBalance";
        public static final String CAN_SHOW_BONUSCARD = "CanShowBonusCard";
        public static final String CAN_MAKE_PAYID_PAYMENT = "CanMakePaymentToPayID";
        public static final String CAN_CONFIRM_BALANCE = "CanConfirmBalance";
        public static final String CAN_VIEW_TRANSACTIONS = "CanViewTransactions";
        public static final String CAN_CLOSE_CREDIT_CARD_ACCOUNT = "CanCloseCreditCardAccount";
        public static final String CAN_CREDIT_CARD_INSTALMENT_PLAN_ENTITLEMENT_VIEW =
                "CanCreditCardInstalmentPlanEntitlementView";
        public static final String CAN_CREDIT_CARD_INSTALMENT_PLAN_ENTITLEMENT_EDIT =
                "CanCreditCardInstalmentPlanEntitlementEdit";
        public static final String CAN_ORDER_STICKER_FROM = "CanOrderStickerFrom";
        public static final String CAN_FUND_STICKER_FROM = "CanFundStickerFrom";
        public static final String CAN_BPAY_FROM = "CanBpayFrom";
        public static final String CAN_P2P_FROM = "CanP2PFrom";
        public static final String CAN_CARDLESS_CASH_FROM = "CanCardlessCashFrom";
        public static final String CAN_VIEW_STATEMENTS_ONLINE = "CanViewStatementsOnline";
        public static final String CAN_TRANSFER_FROM = "CanTransferFrom";
        public static final String CAN_TRANSFER_TO = "CanTransferTo";
        public static final String CAN_IMT_TRANSFER_FROM = "CanIMTransferFrom";
        public static final String CAN_OFI_PULL = "CanOFIPull";
        public static final String CAN_RETRIEVE_LINKED_CARDS = "CanRetrieveLinkedCards";
        public static final String CAN_CONTEXT_YOUTH_APPLIES = "CanContextYouthApplies";
        public static final String CAN_SET_AS_DEFAULT = "CanSetAsDefault";
        /**
         * This is the only Action key that does not begin with ACTION_PREFIX, so a check by prefix
         * would not pick it up.
         */
        public static final String DISABLE_CACHED_TRANSFER = "DisableCachedTransfer";
    }

    /**
     * Keys for status flags. The values are the same strings as the Card status constants for
     * active, blocked, inactive, overdrawn and the travel-money expired status, so a key reads the
     * same as the raw status it flags.
     */
    public static final class Status {
        public static final String STATUS_ACTIVE = "Active";
        public static final String STATUS_BLOCKED = "Blocked";
        public static final String STATUS_INACTIVE = "Inactive";
        public static final String STATUS_OVERDRAWN = "Overdrawn";
        public static final String STATUS_EXPIRED = "Expired";
    }

    public static final class Type {
        /**
         * Matches the start of every Type key.
         */
        public static final String TYPE_PREFIX = "Is";

        public static final String IS_PERSONAL = "IsPersonal";
        public static final String IS_TERM_DEPOSIT = "IsTermDeposit";
        public static final String IS_SAVINGS = "IsSavings";
        public static final String IS_TRANSACTIONAL = "IsTransactional";
        public static final String IS_BUSINESS = "IsBusiness";
        public static final String IS_DEFAULT_DEPOSIT_ACCOUNT = "IsDefaultDepositAccount";
        public static final String IS_CARD = "IsCard";
        public static final String IS_STICKER = "IsSticker";
        public static final String IS_COMPANION_CARD = "IsCompanionCard";
        public static final String IS_TRAVEL_MONEY = "IsTravelMoney";
        public static final String IS_YOUTH_CARD = "IsYouthCard";
        public static final String IS_BUY_NOW_PAY_LATER = "IsBuyNowPayLater";
        public static final String IS_MORTGAGE = "IsMortgage";
        public static final String IS_INSURANCE = "IsInsurance";
    }

    /**
     * The constant names begin with IS_, but the key strings begin with "Whether", so they never
     * match TYPE_PREFIX.
     */
    public static final class Generic {
        public static final String IS_NUMBER_MASKED = "WhetherNumberMasked";
        public static final String IS_VISIBLE = "WhetherVisible";
        public static final String IS_DIGITAL_ACTIVATION_ACCOUNT = "WhetherDigitalActivationAccount";
        public static final String IS_ONE_TO_SIGN = "WhetherOneToSign";
    }
}
