/*
 * Converts GetDandelionIdResponse to DandelionIdResponse; a null dandelionId throws
 * IllegalArgumentException before toInt() runs.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.GetDandelionIdResponse

fun GetDandelionIdResponse.mapToDandelionId(): DandelionIdResponse {
    return DandelionIdResponse(
        dandelionId = requireNotNull(dandelionId).toInt(),
    )
}
