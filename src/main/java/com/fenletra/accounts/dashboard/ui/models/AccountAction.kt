/*
 * Defines the actions offered for an account, each pairing a lookup key, a string resource for its
 * label and a tag string. The companion's from() maps a key back to an action, and it is the only
 * place the two entries that share a key are told apart.
 */
package com.fenletra.accounts.dashboard.ui.models

import androidx.annotation.StringRes
import com.fenletra.accounts.dashboard.ui.R

/**
 * actionKey is not unique across entries, so a map keyed on it would lose an entry.
 */
enum class AccountAction(
    val actionKey: String,
    @StringRes val textResource: Int,
    val tag: String
) {
    TRANSFER(
        actionKey = "transfer",
        textResource = R.string.account_context_option_transfer,
        tag = "contextual-menu-transfer"
    ),
    PAY_SOMEONE(
        actionKey = "paysomeone",
        textResource = R.string.account_context_option_pay_someone,
        tag = "contextual-menu-pay-someone"
    ),
    VIEW_STATEMENTS(
        actionKey = "viewstatements",
        textResource = R.string.account_context_option_statements,
        tag = "contextual-menu-view-statements"
    ),
    ACCOUNT_SETTINGS(
        actionKey = "accountsettings",
        textResource = R.string.account_context_option_account_settings,
        tag = "contextual-menu-account-settings"
    ),
    REPAYMENT(
        actionKey = "makerepayment",
        textResource = R.string.account_context_option_repayment,
        tag = "contextual-menu-repayment"
    ),
    /**
     * MANAGE_LOAN_HL and MANAGE_LOAN_PL show the same label and differ only in key and tag.
     */
    MANAGE_LOAN_HL(
        actionKey = "managehomeloan",
        textResource = R.string.account_context_option_manage_loan,
        tag = "contextual-menu-manage-loan-hl"
    ),
    MANAGE_LOAN_PL(
        actionKey = "managepersonalloan",
        textResource = R.string.account_context_option_manage_loan,
        tag = "contextual-menu-manage-loan-pl"
    ),
    CARD_SETTINGS(
        actionKey = "cardsettings",
        textResource = R.string.account_context_option_card_settings,
        tag = "contextual-menu-card-settings"
    ),
    TMC_TRANSFER_TO(
        actionKey = "transfertocard",
        textResource = R.string.account_context_option_tmc_transfer_to,
        tag = "contextual-menu-tmc-transfer-to"
    ),
    TMC_TRANSFER_FROM(
        actionKey = "transferfromcard",
        textResource = R.string.account_context_option_tmc_transfer_from,
        tag = "contextual-menu-tmc-transfer-from"
    ),
    TMC_TRANSFER_BETWEEN(
        actionKey = "transferbetween",
        textResource = R.string.account_context_option_tmc_transfer_between,
        tag = "contextual-menu-tmc-transfer-between"
    ),
    /**
     * LOCK_LINKED_CARD and LOCK_CARD likewise share a label but not a key.
     */
    LOCK_LINKED_CARD(
        actionKey = "locklinkedcardtemporarily",
        textResource = R.string.account_context_option_lock_card,
        tag = "contextual-menu-lock-linked-card"
    ),
    LOCK_CARD(
        actionKey = "lockcardtemporarily",
        textResource = R.string.account_context_option_lock_card,
        tag = "contextual-menu-lock-card"
    ),
    PAY_CREDIT_CARD(
        actionKey = "paycreditcard",
        textResource = R.string.account_context_option_pay_credit_card,
        tag = "contextual-menu-pay-credit-card"
    ),
    /**
     * Has the same actionKey and tag as PAY_CREDIT_CARD. A plain search by key finds
     * PAY_CREDIT_CARD first because it is declared earlier, so this entry is reached only through
     * from() with the flag set.
     */
    BNPL_PAYMENT(
        actionKey = "paycreditcard",
        textResource = R.string.account_context_option_make_payment,
        tag = "contextual-menu-pay-credit-card"
    ),
    ESSENTIAL_SUPER_CONSOLIDATE(
        actionKey = "consolidatesuper",
        textResource = R.string.account_context_option_consolidate_super,
        tag = "contextual-menu-consolidate-super"
    ),
    ESSENTIAL_SUPER_MANAGE(
        actionKey = "managesuper",
        textResource = R.string.account_context_option_manage_super,
        tag = "contextual-menu-manage-super"
    ),

    ;

    companion object {
        // PAY_CREDIT_CARD and BNPL_PAYMENT share an action key, so the flag picks between them
        fun from(action: String, isBuyNowPayLater: Boolean): AccountAction? {
            // Any key other than "paycreditcard" is matched exactly and case-sensitively against
            // every entry, the flag is ignored, and an unknown key yields null: from("transfer",
            // true) gives TRANSFER, and from("Transfer", false) gives null. Only "paycreditcard"
            // falls through to the flag, where true gives BNPL_PAYMENT and false gives
            // PAY_CREDIT_CARD.
            return when {
                (action == PAY_CREDIT_CARD.actionKey).not() ->
                    AccountAction.entries.firstOrNull { it.actionKey == action }
                isBuyNowPayLater -> BNPL_PAYMENT
                else -> PAY_CREDIT_CARD
            }
        }
    }
}
