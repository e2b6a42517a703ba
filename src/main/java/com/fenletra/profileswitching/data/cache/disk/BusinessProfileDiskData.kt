package com.fenletra.profileswitching.data.cache.disk

import com.google.gson.annotations.SerializedName

/**
 * Represents a Business Profile in the disk cache.
 *
 * @property id The unique identifier of the profile.
 * @property name The name of the profile.
 * @property accounts List of ProfileAccountDiskData associated with the profile.
 */
internal class BusinessProfileDiskData(
    id: String,
    name: String,
    @SerializedName("accounts") val accounts: List<ProfileAccountDiskData>
) : ProfileDiskData(id, name, ProfileTypeDiskData.BUSINESS)
