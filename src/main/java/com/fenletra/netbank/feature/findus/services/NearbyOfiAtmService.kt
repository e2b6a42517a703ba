package com.fenletra.netbank.feature.findus.services

import Jg.a_2
import Jg.o
import ad.g_2

internal interface NearbyOfiAtmService {

    /**
     * Absolute path, so it replaces any path segment in the base URL.
     */
    @o("/digital/cbalocateusedge/api/nearby/places")
    fun getNearbyAtms(@a_2 payload: NearbyOfiAtmRequest): g_2<NearbyAtmsResponse>
}
