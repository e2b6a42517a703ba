/*
 * Lists the bottom sheet kinds; SET_UP_FEE is the single constant.
 */
package com.fenletra.surepay.ui.onboarding.view

enum class BottomSheetType {
    SET_UP_FEE
}
