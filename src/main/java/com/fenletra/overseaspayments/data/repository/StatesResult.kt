/*
 * Carries the states response on success, or a single Error object holding no data.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.overseaspayments.data.model.StatesResponse

sealed interface StatesResult {
    data class Success(val statesResponse: StatesResponse) : StatesResult
    data object Error : StatesResult
}
