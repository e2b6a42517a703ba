/*
 * Gson reads the JSON strings "up" and "down" into these constants, and any other string gives
 * null.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

enum class TrendTypeResponse {
    @SerializedName("up")
    UP,

    @SerializedName("down")
    DOWN
}
