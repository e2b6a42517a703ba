/*
 * Selects which SurePay alert dialog is shown; HIDDEN shows none.
 */
package com.fenletra.surepay.ui.onboardinguplift.view.modals

enum class SurePayDialogType {
    SELECT_ELIGIBLE_PURCHASE,
    HIDDEN
}
