/*
 * Profile kinds serialized as JSON strings; BUSINESS is the only value.
 */
package com.fenletra.profileswitching.data.services.model

import com.google.gson.annotations.SerializedName

enum class ProfileType {
    @SerializedName("BUSINESS") BUSINESS
}
