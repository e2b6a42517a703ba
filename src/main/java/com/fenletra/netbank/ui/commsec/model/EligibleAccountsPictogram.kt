/*
 * Pictograms for eligible-account cards, both drawn from the honeycomb library's resources.
 */
package com.fenletra.netbank.ui.commsec.model

import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.R

enum class EligibleAccountsPictogram(@DrawableRes val drawable: Int) {
    OPEN_ACCOUNT(R.drawable.pictogram_accounts48),
    EXISTING_ACCOUNT(R.drawable.pictogram_shares48)
}
