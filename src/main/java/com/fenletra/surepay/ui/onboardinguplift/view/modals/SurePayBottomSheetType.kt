/*
 * Selects which SurePay bottom sheet is shown; HIDDEN shows none.
 */
package com.fenletra.surepay.ui.onboardinguplift.view.modals

enum class SurePayBottomSheetType {
    SET_UP_FEE,
    HIDDEN
}
