/*
 * Body posted by updateProfiles, carrying the accounts to attach to a profile.
 */
package com.fenletra.profileswitching.data.services.model.request

import com.google.gson.annotations.SerializedName

data class UpdateProfileAccountsRequest(
    @SerializedName("accounts") val accounts: List<ProfileAccountRequest>
)
