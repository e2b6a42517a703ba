package com.fenletra.surepay.data.service.onboardingcontent

import Na.c_2

/**
 * The type is a free string; no set of allowed values is enforced here.
 */
data class Divider(
    @c_2("type")
    var type: String
)
