package com.fenletra.offershub.rewardsandoffers.data.service.model

import Na.c_2

/**
 * The context may be null, which differs from sending an empty list.
 */
data class ShoppingYelloOfferRequest(
    @c_2("locations") val locations: List<String>,
    @c_2("sessionContext") val context: List<SessionContextItem>?,
)
