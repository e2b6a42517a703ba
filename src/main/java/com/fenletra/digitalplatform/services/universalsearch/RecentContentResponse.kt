package com.fenletra.digitalplatform.services.universalsearch

import Na.c_2

/**
 * recentList is nullable, so null and an empty list must be treated as distinct cases.
 */
data class RecentContentResponse(
    @c_2("recentList")
    val recentList: List<String>?
)
