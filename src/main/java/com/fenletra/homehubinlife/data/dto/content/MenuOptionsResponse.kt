package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Menu option content. The title, bottom sheet content and interaction key are each nullable and
 * may be absent.
 */
data class MenuOptionsResponse(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("bottomSheetContent")
    val bottomSheetContent: ExploreFurtherBottomSheetContentResponse?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?,
)
