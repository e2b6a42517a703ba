package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2

/**
 * Both fields are nullable, so an error code with no ShoppingHubErrorCode match or an absent
 * description still yields an entry.
 */
data class ErrorOutput(
    @c_2("errorCode")
    val errorCode: ShoppingHubErrorCode?,
    @c_2("errorDesc")
    val errorDesc: String?
)
