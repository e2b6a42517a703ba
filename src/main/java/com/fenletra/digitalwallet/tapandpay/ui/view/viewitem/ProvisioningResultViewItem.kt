/*
 * Describes a provisioning result with an icon, a title and a button label, where @DrawableRes
 * lets lint check the icon id. The companion object holds one fixed sample with placeholder text
 * for previews.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.viewitem

import androidx.annotation.DrawableRes

data class ProvisioningResultViewItem(
    @DrawableRes val iconRes: Int,
    val title: String,
    val buttonText: String
) {
    companion object {
        val preview = ProvisioningResultViewItem(iconRes = com.fenletra.honeycomb.R.drawable.pictogram_cards48, title = "Title", buttonText = "Ok")
    }
}
