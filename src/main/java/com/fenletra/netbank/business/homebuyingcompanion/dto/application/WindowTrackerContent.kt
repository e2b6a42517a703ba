/*
 * Groups a current stage, incomplete task names and categories; every field is nullable.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class WindowTrackerContent(
    val currentStage: String?,
    val incompleteTasks: List<String>?,
    val categories: List<WindowTrackerCategoryContent>?
)
