package com.fenletra.surepay.data.service.onboardingcontent

import serialization.JsonFieldName

/**
 * Every block type is nullable, so a payload carrying only some keys still maps; each absent key
 * leaves its property null, and callers must check which blocks were sent.
 */
data class SurePayUpdatedContent(
    @JsonFieldName("banner") val banner: BannerUpdated?,
    @JsonFieldName("heading") val heading: HeadingUpdated?,
    @JsonFieldName("tooltip") val tooltip: TooltipUpdated?,
    @JsonFieldName("graph") val graph: GraphUpdated?,
    @JsonFieldName("box") val box: BoxUpdated?,
    @JsonFieldName("button") val button: Button?,
    @JsonFieldName("divider") val divider: Divider?,
    @JsonFieldName("spacer") val spacer: SpacingUpdated?,
)
