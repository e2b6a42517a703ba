/*
 * Splits the eligibility payload into screen definitions under screens and dialog texts under
 * contentMap; either stays null when its key is absent.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import com.google.gson.annotations.SerializedName

data class CloseAccountEligibilityResponseContent(
    @SerializedName("screens")
    val eligibilityScreens: CloseAccountEligibilityScreens? = null,
    @SerializedName("contentMap")
    val contentMap: CloseAccountEligibilityContentMap? = null
)
