/*
 * Wraps one PurchaseNotSelectedContent as the whole content of the dialog.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

data class SurePayDialogContent(
    val purchaseNotSelectedContent: PurchaseNotSelectedContent
)
