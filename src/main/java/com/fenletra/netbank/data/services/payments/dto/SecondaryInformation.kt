package com.fenletra.netbank.data.services.payments.dto

import Na.c_2

/**
 * Wire values are upper snake case and match the constant names exactly.
 */
enum class SecondaryInformation(val type: String) {
            @c_2("PAUSED")
            PAUSED("PAUSED"),
            @c_2("TIMED_OUT")
            TIMED_OUT("TIMED_OUT"),
            @c_2("DECLINED")
            DECLINED("DECLINED"),
            @c_2("RECALLED")
            RECALLED("RECALLED"),
}
