/*
 * Top-level home content response, holding the screens parsed from JSON.
 */
package com.fenletra.travelhubhome.data.model

import com.google.gson.annotations.SerializedName

data class TravelHubHomeResponse(

    @SerializedName("screens")
    val screens: List<Screen>?

)
