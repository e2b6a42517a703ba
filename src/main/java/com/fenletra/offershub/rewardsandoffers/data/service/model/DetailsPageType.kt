package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2

/**
 * Constants are matched by the exact strings YES and NO, so any other value in the payload fails
 * to match either constant.
 */
enum class DetailsPageType {
    @c_2("YES")
    YES,

    @c_2("NO")
    NO
}
