/*
 * Maps a tools snapshot's JSON label and its list of calculator subcategories through Gson.
 */
package com.fenletra.productcatalogue.data.service.dto.snapshot

import com.fenletra.productcatalogue.data.service.dto.ToolsCalculatorSubcategoryDto
import com.google.gson.annotations.SerializedName

/**
 * Only label comes from NonProductContentDto; elements stays null when the JSON omits it.
 */
data class ToolsSnapshotContentDto(
    @SerializedName("elements") val elements: List<ToolsCalculatorSubcategoryDto>?,
    @SerializedName("label") override val label: String?
) : NonProductContentDto
