/*
 * Gson-mapped library section with its id, title and enabled flag, plus the apps it holds, each
 * carrying its own enabled flag.
 */
package com.fenletra.digitalplatform.services.applibrary

import com.google.gson.annotations.SerializedName

data class SectionDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("apps") val sectionApps: List<AppInSection>?
) {
    data class AppInSection(
        @SerializedName("id") val id: String?,
        @SerializedName("enabled") val enabled: Boolean?
    )
}
