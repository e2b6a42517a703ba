/*
 * Groups the optional texts for the closure confirmation sheet and the reasons dialog, read from
 * the eligibility response's contentMap key.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import com.google.gson.annotations.SerializedName

data class CloseAccountEligibilityContentMap(
    @SerializedName("submitActionSheetContent")
    val submitActionSheet: SubmitActionSheetContent? = null,
    @SerializedName("closureReasonModal")
    val reasonsDialogContent: ReasonsDialogContent? = null
)
