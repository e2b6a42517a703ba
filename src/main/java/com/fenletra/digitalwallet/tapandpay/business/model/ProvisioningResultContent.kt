/*
 * Drawable resource id, title and button text describing a provisioning result.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

import androidx.annotation.DrawableRes

data class ProvisioningResultContent(
    @DrawableRes
    val iconResource: Int,
    val title: String,
    val buttonText: String,
)
