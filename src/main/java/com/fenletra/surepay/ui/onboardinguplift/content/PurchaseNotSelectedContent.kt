/*
 * Holds a title and a button label, both required strings.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

data class PurchaseNotSelectedContent(
    val title: String,
    val buttonLabel: String,
)
