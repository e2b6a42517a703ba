package com.fenletra.surepay.data.service.onboardingcontent

import Na.c_2

/**
 * Header text; title is required, description and accessibility label optional.
 */
data class Header(

    @c_2("title")
        var title: String,

    @c_2("description")
        var description: String?,

    @c_2("accessibilityLabel")
        var accessibilityLabel: String?

)
