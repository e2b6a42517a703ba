package com.fenletra.netbank.data.services.payments.dto

import Na.c_2

/**
 * Wire values are PascalCase; changing a c_2 name breaks matching with the service.
 */
enum class ScheduleType(val type: String) {
    @c_2("PayNow")
    PAY_NOW("PayNow"),

    @c_2("OnceOnly")
    ONCE_ONLY("OnceOnly"),

    @c_2("MoreThanOnce")
    MORE_THAN_ONCE("MoreThanOnce"),
}
