package com.fenletra.core.flag

import com.fenletra.core.flag.internal.ConstantBooleanFlag
import com.fenletra.core.flag.internal.ConstantIntFlag
import com.fenletra.core.flag.internal.ConstantStringFlag
import javax.inject.Inject

/**
 * Factory class to create instances of [Flag] that are constant, and won't change its value at
 * runtime.
 */
class ConstantFlagFactory @Inject constructor() {

    /**
     * Each call returns a new flag that always reports the given value.
     */
    fun buildBooleanFlag(value: Boolean): Flag<@JvmSuppressWildcards Boolean> {
        return ConstantBooleanFlag(value)
    }

    fun buildIntFlag(value: Int): Flag<@JvmSuppressWildcards Int> {
        return ConstantIntFlag(value)
    }

    fun buildStringFlag(value: String): Flag<@JvmSuppressWildcards String> {
        return ConstantStringFlag(value)
    }
}
