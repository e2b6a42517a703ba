/*
 * Gson-mapped JSON holder that pairs a section title with its list of calculator tiles; either may
 * be null.
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

data class HomeSaverCalculators(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("calculators")
    val calculators: List<HomeSaverCalculatorTile>?
)
