package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.Action

/**
 * Application status content
 */
data class ApplicationStatusContent (
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("loanTermDescription") val loanTermDescription: String?,
    @field:SerializedName("nudgeTitle") val nudgeTitle: String?,
    @field:SerializedName("actions") val actions: List<Action>?,
    @field:SerializedName("dueToExpirySubtitle") val dueToExpirySubtitle: String?,
    @field:SerializedName("dueToExpiryTodaySubtitle") val dueToExpiryTodaySubtitle : String?,
    @field:SerializedName("expiredSubtitle") val expiredSubtitle : String?
)
