/*
 * Pairs each eligibility check with the drawable shown as its pictogram.
 */
package com.fenletra.netbank.ui.commsec.model

import androidx.annotation.DrawableRes
import com.fenletra.netbank.ui.commsec.R

enum class EligibilityPictogram(@DrawableRes val drawable: Int) {
    /**
     * Age uses this module's own resource, while the other two come from the honeycomb library's
     * resources.
     */
    AGE_ELIGIBILITY(R.drawable.pictogram_age_card64),
    ACCOUNT_ELIGIBILITY(com.fenletra.honeycomb.R.drawable.pictogram_accounts48),
    RESIDENCE_ELIGIBILITY(com.fenletra.honeycomb.R.drawable.pictogram_home48)
}
