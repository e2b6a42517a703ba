package com.fenletra.qrcardless.ui.contract.common

/**
 * Defines all dialog types that can appear during transaction flows.
 */
sealed interface TransactionActionDialogType {
    /**
     * Dialog shown during transaction processing to indicate ongoing operation
     */
    data object ProgressDialog : TransactionActionDialogType

    /**
     * Alert dialogs
     * Shown when transaction creation fails
     */
    data object CreateErrorDialog : TransactionActionDialogType

    /**
     * Alert dialogs
     * Shown when transaction deletion fails
     */
    data object DeleteErrorDialog : TransactionActionDialogType

    /**
     * Alert dialogs
     * Shown when the transaction amount is exceeded
     */
    data object ExceedAmountDialog : TransactionActionDialogType

    /**
     * Alert dialogs
     * Shown when the maximum transaction limit is exceeded
     */
    data object ExceedMaxTransLimitDialog : TransactionActionDialogType
}
