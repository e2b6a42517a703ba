/*
 * Wraps a banks lookup as either its response or a detail-free Error.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.overseaspayments.data.model.BanksResponse

internal sealed interface BanksResult {
    data class Success(val banksResponse: BanksResponse) : BanksResult
    data object Error : BanksResult
}
