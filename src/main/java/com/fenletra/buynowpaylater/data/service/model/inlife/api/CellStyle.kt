/*
 * Cell display style that Gson parses from the JSON strings "alert" and "regular".
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

enum class CellStyle {

    @SerializedName("alert")
    ALERT,

    @SerializedName("regular")
    REGULAR
}
