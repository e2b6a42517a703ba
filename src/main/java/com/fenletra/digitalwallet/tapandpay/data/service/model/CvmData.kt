package com.fenletra.digitalwallet.tapandpay.data.service.model

import Na.c_2

/**
 * The serialized names differ from the constant names; match these strings, not the Kotlin names.
 */
internal enum class CvmData {
    @c_2("CardLikeCvm") WAKE_AND_TAP,
    @c_2("Cdcvm") UNLOCK_AND_TAP,
    @c_2("AppCvm") APP_AND_TAP
}
