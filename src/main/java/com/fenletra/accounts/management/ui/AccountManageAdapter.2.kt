package com.fenletra.accounts.management.ui

private const val NO_VIEW_HOLDER_DEFINED = "No ViewHolder defined for item type"

/**
 * Each item type id must stay distinct, because rows are told apart by this value alone and a
 * duplicate would bind the wrong layout.
 */
private const val SECTION_TITLE_ITEM_TYPE = 0
private const val CARD_ITEM_TYPE = 1
private const val SETTING_ITEM_TYPE = 2
private const val CARD_VISUAL_ITEM_TYPE = 3
private const val SECTION_TITLE_PLACEHOLDER_ITEM_TYPE = 4
private const val SETTING_PLACEHOLDER_ITEM_TYPE = 5
private const val ACCOUNT_VISUAL_ITEM_TYPE = 6
private const val ACCOUNT_INFO_TYPE = 7
private const val LOAN_INTEREST_RATE_TYPE = 8
private const val PERSONAL_LOAN_ERROR_ITEM = 9
private const val PERSONAL_LOAN_DIRECT_DEBIT_ITEM = 10
private const val PERSONAL_LOAN_MINIMUM_PAYMENT_ITEM = 11
private const val HOME_LOAN_ESTIMATED_TERM_ITEM = 12
private const val HOME_LOAN_REPAYMENT_TYPE_ITEM = 13
private const val HOME_LOAN_DIRECT_DEBIT_ITEM = 14
private const val HOME_LOAN_MINIMUM_REPAYMENT_ITEM = 15
private const val HOME_LOAN_EXTRAS_ITEM = 16
private const val HOME_LOAN_EXTRAS_TITLE = 17
private const val HOME_LOAN_PANEL_BOTTOM = 18
private const val CARD_VISUAL_PLACEHOLDER_ITEM_TYPE = 19
private const val ACCOUNT_DOCUMENT_ITEM_TYPE = 20
private const val SWITCH_DEBIT_CARD_ITEM = 21
