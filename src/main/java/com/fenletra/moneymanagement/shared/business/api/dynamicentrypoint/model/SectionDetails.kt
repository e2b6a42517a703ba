/*
 * Section data in which the title, content description and entry point list may each be null.
 */
package com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model

data class SectionDetails(
    val title: String?,
    val titleContentDesc: String?,
    val entryPoints: List<EntryPoint>?
)
