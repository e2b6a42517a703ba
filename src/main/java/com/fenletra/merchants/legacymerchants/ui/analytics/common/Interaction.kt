/*
 * Lists user interactions for merchant analytics, each with a hyphenated string that toString
 * returns, so the Interaction overload of trackMerchantsInteraction passes that string on.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.common

enum class Interaction(val value: String) {
    MORE_DETAILS("more-details"),
    ACCEPT("accept"),
    DECLINE("decline"),
    CONTACT_US("contact-us"),
    MANAGE("manage"),
    REFUND_LIMITS("refund-limits"),
    INFO_ICON("info-icon"),
    EDIT_AMOUNT("edit-amount"),
    WHAT_ARE_REFUND_LIMITS("what-are-refund-limits"),
    MESSAGE_US("message-us"),
    CONFIRM("confirm"),
    CANCEL("cancel"),
    CLOSE_TERMINAL("close-terminal"),
    /**
     * Sends where-to-find-terminal-id, not a string built from the entry name.
     */
    TERMINAL_SELECTION_INFO_BUTTON("where-to-find-terminal-id"),
    NEXT("next"),
    OK("ok"),
    SUBMIT("submit"),
    MANAGE_CARD_SCHEME("manage-card-scheme"),
    MANAGE_SETTLEMENT_BILLING_ACCOUNTS("manage-settlement-billing-accounts"),
    MANAGE_BUSINESS_NAME("manage-business-name"),
    /**
     * Yes sends no-nomination and no sends nominate-contact, so each string describes the result
     * rather than the answer.
     */
    BEST_CONTACT_YES("no-nomination"),
    BEST_CONTACT_NO("nominate-contact"),
    VIEW_STATEMENTS("view-statements"),
    RETRIEVE_STATEMENT_DOCUMENT("retrieve-statement-doc");

    override fun toString(): String = value
}
