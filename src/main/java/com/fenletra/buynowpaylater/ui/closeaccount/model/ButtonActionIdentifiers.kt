/*
 * Names of the actions a close-account button can trigger, resolved from strings by exact enum
 * name.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.model

import timber.log.Timber

enum class ButtonActionIdentifiers {
    NavigateToAccountDetails,
    NavigateBackToEligibilityScreen,
    NavigateToReasonsScreen,
    NavigateToErrorScreen,
    NavigateToConfirmationScreen,
    NavigateToSpendCap,
    NavigateToSpendLimit,
    NavigateToAccountsList,
    SubmitCloseAccount,
    NavigateBack,
    FinishNavigation;

    companion object {
        /**
         * Case-sensitive: "NavigateBack" resolves, while "navigateBack" logs the exception at
         * debug level and returns null instead of throwing.
         */
        fun valueOfOrNull(buttonIdentifier: String): ButtonActionIdentifiers? {
            return try {
                valueOf(buttonIdentifier)
            } catch (e: IllegalArgumentException) {
                Timber.tag(ButtonActionIdentifiers::class.java.simpleName).d(e)
                null
            }
        }
    }
}
