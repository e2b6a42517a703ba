/*
 * Profile kinds; Gson serializes each under its identical upper-case name.
 */
package com.fenletra.netbank.notificationfeed.data.api

import com.google.gson.annotations.SerializedName

enum class ProfileTypeRequest {
    @SerializedName("PERSONAL")
    PERSONAL,

    @SerializedName("BUSINESS")
    BUSINESS
}
