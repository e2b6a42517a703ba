package com.fenletra.buynowpaylater.data.service.model.inlife.content

import json.JsonFieldName

/**
 * Groups the spend-limit content sections; any section missing from the payload becomes null.
 */
data class SpendLimitContent(
    @field:JsonFieldName("actionSheet") val spendLimitActionSheetContent: SpendLimitActionSheetContent?,
    @field:JsonFieldName("spendLimitContent") val spendLimitPageContent: SpendLimitPageContent?,
    @field:JsonFieldName("tooltip") val spendLimitToolTipContent: SpendLimitToolTipContent?,
)
