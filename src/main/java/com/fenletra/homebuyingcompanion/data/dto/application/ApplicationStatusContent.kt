package com.fenletra.homebuyingcompanion.data.dto.application

import Na.c_2
import com.fenletra.homebuyingcompanion.data.dto.Action

/**
 * Application status content
 */
data class ApplicationStatusContent (
    @field:c_2("title") val title: String?,
    @field:c_2("description") val description: String?,
    @field:c_2("loanTermDescription") val loanTermDescription: String?,
    @field:c_2("nudgeTitle") val nudgeTitle: String?,
    @field:c_2("actions") val actions: List<Action>?,
    @field:c_2("dueToExpirySubtitle") val dueToExpirySubtitle: String?,
    @field:c_2("dueToExpiryTodaySubtitle") val dueToExpiryTodaySubtitle : String?,
    @field:c_2("expiredSubtitle") val expiredSubtitle : String?
)
