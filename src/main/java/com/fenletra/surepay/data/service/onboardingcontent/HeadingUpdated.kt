package com.fenletra.surepay.data.service.onboardingcontent

import Na.c_2

/**
 * Heading with required text and an optional subtext line.
 */
data class HeadingUpdated(

    @c_2("text")
        var text: String,

    @c_2("subtext")
        var subtext: String?

)
