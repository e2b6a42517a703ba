package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import Na.c_2

/**
 * Maps the `contentMap` object; both entries default to null, so a payload missing either key
 * still constructs.
 */
data class CloseAccountEligibilityContentMap(
    @c_2("submitActionSheetContent")
    val submitActionSheet: SubmitActionSheetContent? = null,
    @c_2("closureReasonModal")
    val reasonsDialogContent: ReasonsDialogContent? = null
)
