/*
 * Maps each CTA kind to the string value it is matched against.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

enum class CtaType(val value: String) {
    PRIMARY_CTA("primary"), SECONDARY_CTA("secondary");

    companion object {
        fun findByValue(value: String): CtaType? {
            // The linear, case-insensitive scan resolves "Primary" to PRIMARY_CTA, and any
            // unmatched string returns null.
            for (enum in values()) {
                if (enum.value.equals(value, ignoreCase = true)) return enum
            }
            return null
        }
    }
}
