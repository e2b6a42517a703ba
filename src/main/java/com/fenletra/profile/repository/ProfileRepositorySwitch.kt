/*
 * Exposes a single flag, profileImageEnabled, which the DI module passes into the profile
 * repository.
 */
package com.fenletra.profile.repository

interface ProfileRepositorySwitch {
    val profileImageEnabled: Boolean
}
