/*
 * Lists the error screen modes and maps a type string back to a mode.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.model

enum class ZpoErrorMode(val type: String) {
    TRY_AGAIN("TRY_AGAIN"),
    OK("OK");

    companion object {
        /**
         * The match is exact and case-sensitive, so "ok" or any unknown string returns null.
         */
        fun from(value: String): ZpoErrorMode? {
            return entries.find { it.type == value }
        }
    }
}
