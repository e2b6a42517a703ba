/*
 * Pairs a Dandelion ID result with its request DTO; generated equals and hashCode cover both
 * properties.
 */
package com.fenletra.overseaspayments.data.cache.model

import com.fenletra.overseaspayments.data.model.GetDandelionIdRequestDto
import com.fenletra.overseaspayments.data.repository.DandelionIdResult

data class DandelionIdResponseCache(
    val dandelionIdResult: DandelionIdResult,
    val dandelionIdRequest: GetDandelionIdRequestDto
)
