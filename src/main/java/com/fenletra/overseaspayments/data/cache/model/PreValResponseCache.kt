/*
 * Pairs a PreVal result with its request DTO; generated equals and hashCode cover both properties.
 */
package com.fenletra.overseaspayments.data.cache.model

import com.fenletra.overseaspayments.data.model.PreValRequestDto
import com.fenletra.overseaspayments.data.repository.PreValResult

data class PreValResponseCache(
    val preValResult: PreValResult,
    val preValRequestDto: PreValRequestDto
)
