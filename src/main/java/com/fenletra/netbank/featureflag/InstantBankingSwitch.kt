/*
 * A two-arm instant banking switch: DEFAULT carries "0" and A carries "A".
 */
package com.fenletra.netbank.featureflag

import com.fenletra.business.switchblade.dto.SwitchValue

enum class InstantBankingSwitch(override val value: String) : SwitchValue {
    DEFAULT("0"),
    A("A");

    companion object {
        @JvmStatic
        fun valueFrom(value: String?): InstantBankingSwitch {
            // Only "A" or "a" selects A; null, "0" and every other string give DEFAULT.
            return when {
                "A".equals(value, true) -> A
                else -> DEFAULT
            }
        }
    }
}
