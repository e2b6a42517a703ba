/*
 * Image resource and texts for a welcome screen with one button.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

data class WelcomeContent(
    val imageResource: Int,
    val title: String,
    val body: String,
    val buttonText: String
)
