/*
 * Icon choice that Gson parses from the JSON strings "alert" and "none".
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

enum class IconType {

    @SerializedName("alert")
    ALERT,

    @SerializedName("none")
    NONE
}
