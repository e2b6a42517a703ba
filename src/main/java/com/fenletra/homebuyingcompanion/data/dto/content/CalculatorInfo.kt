package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Either action list may be null or empty, so callers need a fallback for both lists.
 */
data class CalculatorInfo(
    @field:JsonFieldName("title") val title:String?,
    @field:JsonFieldName("homeSeekerActions") val homeSeekerActions:List<CalculatorContents>?,
    @field:JsonFieldName("nonHomeSeekerActions") val nonHomeSeekerActions:List<CalculatorContents>?,
)
