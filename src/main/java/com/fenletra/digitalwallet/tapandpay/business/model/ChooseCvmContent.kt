/*
 * Holds text fields: a title, description and button label, plus a heading and body for each of
 * the wake, unlock and app tap options.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

data class ChooseCvmContent(
    val title: String,
    val description: String,
    val buttonText: String,
    val wakeAndTapHeading: String,
    val wakeAndTapBody: String,
    val unlockAndTapHeading: String,
    val unlockAndTapBody: String,
    val appAndTapHeading: String,
    val appAndTapBody: String
)
