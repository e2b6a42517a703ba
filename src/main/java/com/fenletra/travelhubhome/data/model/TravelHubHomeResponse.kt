package com.fenletra.travelhubhome.data.model

import json.JsonFieldName

/**
 * Root of the home content payload; screens is null when the key is absent.
 */
data class TravelHubHomeResponse(

    @JsonFieldName("screens")
    val screens: List<Screen>?

)
