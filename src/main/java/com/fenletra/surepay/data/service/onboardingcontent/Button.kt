package com.fenletra.surepay.data.service.onboardingcontent

import Na.c_2

/**
 * Every property is non-nullable, unlike the optional sections of Content.
 */
data class Button(
    @c_2("title")
    var title: String,
    @c_2("style")
    var style: String,
    @c_2("action")
    var action: ActionType,
    @c_2("analytics")
    var analytics: AnalyticsTypes
)
