/*
 * Holds one account's id and its source within a profile.
 */
package com.fenletra.profileswitching.data.repository.common.model

data class ProfileAccountData(val id: String, val source: String)
