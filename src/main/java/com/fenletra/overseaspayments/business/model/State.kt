/*
 * Converts a nullable list of state DTOs into domain states. Entries missing a code or name are
 * dropped, and a null list gives an empty list.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.StateDto

data class State(
    val code: String,
    val name: String,
)

fun List<StateDto>?.mapToStates(): List<State> {
    return this?.mapNotNull {
        if (it.code != null && it.name != null) {
            State(it.code, it.name)
        } else null
    } ?: emptyList()
}
