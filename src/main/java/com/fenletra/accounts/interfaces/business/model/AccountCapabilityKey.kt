/*
 * Lists the account capabilities, each paired with the string key that stands for it. A key is not
 * always its constant name in camel case: CAN_IMT_TRANSFER_FROM uses "CanIMTransferFrom" and
 * CAN_MAKE_PAYID_PAYMENT uses "CanMakePaymentToPayID". Matching must therefore go through key
 * rather than name.
 */
package com.fenletra.accounts.interfaces.business.model

@Suppress("EnumEntryName")
enum class AccountCapabilityKey(
    val key: String,
) {
    CAN_ENQUIRE("CanEnquire"),
    CAN_BPAY_FROM("CanBpayFrom"),
    CAN_TRANSFER_FROM("CanTransferFrom"),
    CAN_IMT_TRANSFER_FROM("CanIMTransferFrom"),
    CAN_CONTEXT_YOUTH_APPLIES("CanContextYouthApplies"),
    CAN_TRANSFER_TO("CanTransferTo"),
    CAN_VIEW_TRANSACTIONS("CanViewTransactions"),
    CAN_RETRIEVE_LINKED_CARDS("CanRetrieveLinkedCards"),
    CAN_SET_AS_DEFAULT("CanSetAsDefault"),
    CAN_SET_AS_SIMPLE_BALANCE("CanSetAsSimpleBalance"),
    CAN_ORDER_STICKER_FROM("CanOrderStickerFrom"),
    CAN_FUND_STICKER_FROM("CanFundStickerFrom"),
    CAN_CARDLESS_CASH_FROM("CanCardlessCashFrom"),
    CAN_P2P_FROM("CanP2PFrom"),
    CAN_OFI_PULL("CanOFIPull"),
    CAN_CONFIRM_BALANCE("CanConfirmBalance"),
    CAN_SHOW_BONUSCARD("CanShowBonusCard"),
    CAN_CLOSE_CREDIT_CARD_ACCOUNT("CanCloseCreditCardAccount"),
    CAN_MAKE_PAYID_PAYMENT("CanMakePaymentToPayID"),
    /**
     * The only entry whose key does not start with "Can".
     */
    DISABLE_CACHED_TRANSFER("DisableCachedTransfer"),
    CAN_CREDIT_CARD_INSTALMENT_PLAN_ENTITLEMENT_EDIT("CanCreditCardInstalmentPlanEntitlementEdit"),
    CAN_CREDIT_CARD_INSTALMENT_PLAN_ENTITLEMENT_VIEW("CanCreditCardInstalmentPlanEntitlementView"),
    CAN_VIEW_STATEMENTS_ONLINE("CanViewStatementsOnline");
}
