/*
 * Parses a top bar type string. Every input, including null or unknown values, yields DEFAULT.
 */
package com.fenletra.overseaspayments.business.model

enum class TopBarType {
    DEFAULT;

    companion object {
        fun getTopBarType(from: String?) =
            when (from) {
                "default" -> DEFAULT
                else -> DEFAULT
            }
    }
}
