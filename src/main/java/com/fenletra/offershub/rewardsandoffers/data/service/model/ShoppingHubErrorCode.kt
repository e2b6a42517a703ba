package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2

/**
 * Only these three codes are modelled, so any other code has no matching constant.
 */
enum class ShoppingHubErrorCode {
    @c_2("E003")
    E003,
    @c_2("E004")
    E004,
    @c_2("E008")
    E008,
}
