/*
 * Wraps one SetUpFeeContent as the whole content of the bottom sheet.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

data class SurePayBottomSheetContent(val setUpFeeContent: SetUpFeeContent)
