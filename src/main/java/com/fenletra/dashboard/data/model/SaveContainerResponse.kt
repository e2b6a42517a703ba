/*
 * Carries the update time returned after container settings are saved.
 */
package com.fenletra.dashboard.data.model

data class SaveContainerResponse(
    val lastUpdatedDateUtc: String,
)
