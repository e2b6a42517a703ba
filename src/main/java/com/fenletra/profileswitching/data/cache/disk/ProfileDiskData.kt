/*
 * Base type for cached profiles: the JsonAdapter annotation routes deserialization through
 * AppProfilesDeserializer, which picks the subclass from the serialized "type" field.
 */
package com.fenletra.profileswitching.data.cache.disk

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

private const val BUSINESS_PROFILE_TYPE = "BUSINESS"

@JsonAdapter(AppProfilesDeserializer::class)
sealed class ProfileDiskData(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: ProfileTypeDiskData
)
