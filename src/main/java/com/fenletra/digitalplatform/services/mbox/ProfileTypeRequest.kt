/*
 * Gson writes and reads each constant under its uppercase name.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName

enum class ProfileTypeRequest {
    @SerializedName("PERSONAL")
    PERSONAL,

    @SerializedName("BUSINESS")
    BUSINESS;
}
