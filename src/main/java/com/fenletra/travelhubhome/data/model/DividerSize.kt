/*
 * Divider sizes, read by Gson from the JSON strings "small" and "large".
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

enum class DividerSize {
    @SerializedName("small")
    SMALL,

    @SerializedName("large")
    LARGE
}
