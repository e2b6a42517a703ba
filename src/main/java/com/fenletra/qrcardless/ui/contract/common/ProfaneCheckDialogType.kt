package com.fenletra.qrcardless.ui.contract.common

/**
 * Kinds of dialog the profane check can show; a when over these is exhaustive.
 */
sealed interface ProfaneCheckDialogType {

    /**
     * Profane content found during the profane check.
     */
    data object ProfaneDialog : ProfaneCheckDialogType

    /**
     * Catch non-Profane specific errors.
     */
    data object FailureDialog : ProfaneCheckDialogType

    /**
     * Address book error.
     */
    data object AddressBookErrorDialog : ProfaneCheckDialogType

    /**
     * Show profane check loader.
     */
    data object ProgressDialog : ProfaneCheckDialogType
}
