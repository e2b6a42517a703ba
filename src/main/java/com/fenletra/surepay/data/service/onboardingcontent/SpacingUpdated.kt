package com.fenletra.surepay.data.service.onboardingcontent

import Na.c_2

/**
 * Spacing entry whose sizing value stays a raw string.
 */
data class SpacingUpdated(

    @c_2("sizing")
        var sizing: String

)
