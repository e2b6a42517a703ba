package com.fenletra.dto.investmenttradingorigination

import Na.c_2

/**
 * Holds only the Android pictogram value, keyed "android" in the payload.
 */
data class Pictogram
(
    @c_2("android")
    val android: String?
)
