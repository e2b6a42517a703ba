package com.fenletra.netbank.data.services.payments.dto

import Na.c_2

/**
 * The c_2 name sets the wire value; type duplicates it for code use.
 */
enum class PendingActionType(val type: String) {
    @c_2("Amend")
    AMEND("Amend"),
    @c_2("Create")
    CREATE("Create"),
    @c_2("Port")
    PORT("Port"),
}
