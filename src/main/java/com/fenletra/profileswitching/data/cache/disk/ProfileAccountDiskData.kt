package com.fenletra.profileswitching.data.cache.disk

import com.google.gson.annotations.SerializedName

/**
 * Represents the account information in a profile within the disk cache.
 *
 * @property id The unique identifier of the account.
 * @property source The source of the account.
 */
internal data class ProfileAccountDiskData(
    @SerializedName("id") val id: String,
    @SerializedName("source") val source: String
)
