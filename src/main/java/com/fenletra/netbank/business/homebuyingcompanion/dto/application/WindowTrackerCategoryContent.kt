/*
 * Both fields are nullable, so callers must handle a missing id or context map.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class WindowTrackerCategoryContent(
    val id: String?,
    val context: Map<String, String>?,
)
