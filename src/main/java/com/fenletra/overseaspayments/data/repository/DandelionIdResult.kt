/*
 * Holds the outcome of a GetDandelionId call: Success with its response, or Error without detail.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.overseaspayments.data.model.GetDandelionIdResponse

sealed interface DandelionIdResult {
    data class Success(val dandelionIdResponse: GetDandelionIdResponse) : DandelionIdResult
    data object Error : DandelionIdResult
}
