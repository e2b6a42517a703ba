package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Holds a single optional tile, which is null when none is supplied.
 */
data class DigitalApplicationSupportInfo(
    @c_2("asyncMessagingTile")
    val asyncMessagingTile: Cta?
)
