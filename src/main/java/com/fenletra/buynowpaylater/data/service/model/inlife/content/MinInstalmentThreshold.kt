package com.fenletra.buynowpaylater.data.service.model.inlife.content

import serialization.JsonFieldName

/**
 * Both the action sheet and the emptyState text are optional and may independently be null.
 */
data class MinInstalmentThreshold(
    @field:JsonFieldName("actionSheet")
    val actionSheet: MinInstalmentThresholdActionSheet?,
    @field:JsonFieldName("emptyState")
    val emptyState: String?
)
