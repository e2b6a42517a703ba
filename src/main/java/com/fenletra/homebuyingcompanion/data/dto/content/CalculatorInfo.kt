/*
 * A titled calculator block parsed by Gson, holding separate nullable CalculatorContents lists for
 * homeSeekerActions and nonHomeSeekerActions.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class CalculatorInfo(
    @field:SerializedName("title") val title:String?,
    @field:SerializedName("homeSeekerActions") val homeSeekerActions:List<CalculatorContents>?,
    @field:SerializedName("nonHomeSeekerActions") val nonHomeSeekerActions:List<CalculatorContents>?,
)
