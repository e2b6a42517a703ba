package com.fenletra.netbank.notificationfeed.data.api

import Na.c_2

/**
 * Constant names are the serialized values, so renaming a constant changes the wire format.
 */
enum class ProfileTypeRequest {
    @c_2("PERSONAL")
    PERSONAL,

    @c_2("BUSINESS")
    BUSINESS
}
