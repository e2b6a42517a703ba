package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.wait

import json.JsonFieldName
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub.Api

/**
 * Groups an optional call, the scenes to show and a destination string; any of these may be
 * absent.
 */
data class SceneGroup(
    @JsonFieldName("api")
    val api: Api?,
    @JsonFieldName("scenes")
    val scenes: List<Scene>?,
    @JsonFieldName("navDest")
    val navDest: String?
)
