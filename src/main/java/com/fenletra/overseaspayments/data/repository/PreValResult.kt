/*
 * Wraps an account-validation outcome as either the parsed response or one bare Error.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.overseaspayments.data.model.PreValResponseDto

sealed interface PreValResult {
    data class Success(val preValResponse: PreValResponseDto) : PreValResult
    data object Error : PreValResult
}
