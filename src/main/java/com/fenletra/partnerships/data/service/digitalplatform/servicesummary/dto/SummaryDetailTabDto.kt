/*
 * Models one summary detail tab parsed by Gson: its title and a list of sections.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class SummaryDetailTabDto(
    @SerializedName("sections") val sections: List<SectionDto>,
    @SerializedName("title") val title: TitleDto,
)
