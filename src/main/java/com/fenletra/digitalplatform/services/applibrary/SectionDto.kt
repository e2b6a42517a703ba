package com.fenletra.digitalplatform.services.applibrary

import Na.c_2

/**
 * Every field is nullable, so callers must null-check id, title, enabled and apps before use.
 */
data class SectionDto(
    @c_2("id") val id: Int?,
    @c_2("title") val title: String?,
    @c_2("enabled") val enabled: Boolean?,
    @c_2("apps") val sectionApps: List<AppInSection>?
) {
    data class AppInSection(
        @c_2("id") val id: String?,
        @c_2("enabled") val enabled: Boolean?
    )
}
