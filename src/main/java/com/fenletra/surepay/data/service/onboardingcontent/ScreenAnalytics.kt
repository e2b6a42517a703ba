package com.fenletra.surepay.data.service.onboardingcontent

import Na.c_2

/**
 * Analytics tag for a screen; page may be absent.
 */
data class ScreenAnalytics(

    @c_2("page")
        var page: String?
)
