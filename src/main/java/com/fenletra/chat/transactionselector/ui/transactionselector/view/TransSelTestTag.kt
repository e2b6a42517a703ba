/*
 * Groups fixed string keys as const vals. Kotlin inlines these at each use site, so code compiled
 * against an old value keeps that value until it is recompiled.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

object TransSelTestTag {

    const val TRANSACTIONS_LIST = "transactionsList"

    const val TRANSACTION_TILE = "transactionTile"

    const val TRANSACTION_DESCRIPTION = "transactionDescription"

    const val TRANSACTIONS_SHEET = "transactionsSheet"

    const val TRANSACTIONS_SHEET_HEADER = "transactionsSheetHeader"

    /**
     * The value spells out "transactions" rather than the Sel abbreviation in the name, so match
     * on the string itself, not on a guess from the constant name.
     */
    const val TRANS_SEL_SHEET_TITLE = "transactionsSheetTitle"

    const val TRANS_SEL_REVIEW_BUTTON = "transSelReviewButton"

    const val TRANS_SEL_BACK_ICON = "transSelBackIcon"

    const val TRANS_SEL_CANCEL_ICON = "transSelCancelIcon"

    const val CONFIRM_TRANS_SEL_SHEET_TITLE = "confirmTransactionsSheetTitle"

    const val TRANS_SEL_CONFIRM_BUTTON = "transSelConfirmButton"

    const val CONFIRM_TRANSACTIONS_SHEET = "confirmTransactionsSheet"

    const val CONFIRM_TRANSACTIONS_SHEET_HEADER = "confirmTransactionsSheetHeader"

    const val CONFIRM_TRANSACTIONS_LIST = "confirmTransactionsList"

    const val LOAD_MORE_ERROR_VIEW_CARD = "loadMoreErrorViewCard"

    const val MAX_TRANS_SEL_ERROR_VIEW = "maxTransactionSelErrorView"

    /**
     * Every value in this object is distinct. A duplicate would make two keys indistinguishable to
     * anything that matches by string.
     */
    const val NO_TRANS_SEL_ERROR_VIEW = "noTransactionSelErrorView"

}
