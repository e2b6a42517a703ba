package com.fenletra.netbank.notificationfeed.data.api

import Na.c_2

/**
 * Profile entry sent in the feed request; id may be null, while type and isActive are always
 * present.
 */
data class AvailableProfilesRequest(
    @c_2("id")
    val id: String?,
    @c_2("type")
    val type: ProfileTypeRequest,
    @c_2("isActive")
    val isActive: Boolean,
)
