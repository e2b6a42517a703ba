package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Maps the same "title" and "description" keys as TransitionalStage, under different property
 * names.
 */
data class TransitionalStageContentResponse(
    @c_2("title")
    val transitionalTitle: String?,

    @c_2("description")
    val transitionalDescription: String?
)
