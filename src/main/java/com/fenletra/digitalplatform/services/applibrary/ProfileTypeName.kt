/*
 * Profile kinds that Gson maps from the JSON strings business and personal.
 */
package com.fenletra.digitalplatform.services.applibrary

import com.google.gson.annotations.SerializedName

enum class ProfileTypeName {
    @SerializedName("business") BUSINESS,
    @SerializedName("personal") PERSONAL
}
