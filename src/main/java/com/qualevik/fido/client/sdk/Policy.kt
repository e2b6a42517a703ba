/*
 * Holds the authenticator pages offered to the app as groups, plus the authentication and update
 * flags and the index an update targets.
 */
package com.qualevik.fido.client.sdk

import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators

class Policy(
    val groups: Array<Group>,
    val isAuthentication: Boolean,
    val isUpdate: Boolean,
    val updateAuthenticatorIndex: Int
) {
    companion object {
        fun fromPagedUIAuthenticators(pagedUIAuthenticators : PagedUIAuthenticators) : Policy {
            // Each page becomes one Group in the same order, and the three flags are copied
            // unchanged.
            return Policy(pagedUIAuthenticators.pagedUIAuthenticators.map {
                Group(it)
            }.toTypedArray(),
                pagedUIAuthenticators.isAuthentication,
                pagedUIAuthenticators.isUpdate,
                pagedUIAuthenticators.updateAuthenticatorIndex
            )

        }
    }
}
