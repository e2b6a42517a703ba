package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2

/**
 * Both fields are nullable, so consumers must handle a missing name or value.
 */
data class SessionContextItem(
    @c_2("name") val name: String?,
    @c_2("value") val value: String?,
)
