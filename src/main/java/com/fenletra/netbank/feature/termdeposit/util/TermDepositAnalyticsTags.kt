/*
 * Analytics section, page, product and interaction tags used by ManageTermDepositPresenter when
 * tracking the page view and the maturity-instructions link tap.
 */
package com.fenletra.netbank.feature.termdeposit.util

object TermDepositAnalyticsTags {

    const val TAG_MANAGE_TERM_DEPOSIT = "manage-term-deposit"
    const val TAG_MANAGE_TERM_DEPOSIT_PAGE = "manage-term-deposit"
    const val CARD_ACCOUNTS_TAG = "cards-accounts"
    const val SECTION_NAME = "account-details-view"
    const val TERM_DEPOSIT_PRODUCT_ID = "10"
    const val TAG_MATURITY_INSTRUCTIONS_SSO = "provide-instructions"
}
