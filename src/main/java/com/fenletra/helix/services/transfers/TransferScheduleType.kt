package com.fenletra.helix.services.transfers

import Na.c_2

/**
 * The c_2 name is used on the wire; type holds a separate spaced label, e.g. "MorethanOnce" versus
 * "More than Once".
 */
enum class TransferScheduleType(val type: String)
{
    @c_2("PayNow") PAY_NOW("PayNow"),
    @c_2("OnceOnly") ONCE_ONLY("Once Only"),
    @c_2("MorethanOnce") MORE_THAN_ONCE("More than Once"),
}
