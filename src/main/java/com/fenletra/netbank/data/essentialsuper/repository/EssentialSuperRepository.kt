/*
 * Contract for fetching EssentialSuperContentResponse, with failures wrapped in kotlin.Result
 * rather than the business Result type.
 */
package com.fenletra.netbank.data.essentialsuper.repository

import com.fenletra.netbank.data.essentialsuper.dto.EssentialSuperContentResponse

import kotlin.Result

interface EssentialSuperRepository {

    suspend fun getEssentialSuperContent(): Result<EssentialSuperContentResponse>
}
