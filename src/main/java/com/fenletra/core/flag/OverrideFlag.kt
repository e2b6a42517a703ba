/*
 * A flag with a name, optional hint values, and a stored override that can be checked, set or
 * cleared.
 */
package com.fenletra.core.flag

interface OverrideFlag<out T> : Flag<T> {

    val name: String

    val overrideHints: Set<@UnsafeVariance T>?

    @Throws(InterruptedException::class)
    fun hasOverride(): Boolean

    @Throws(InterruptedException::class)
    fun setOverride(value: @UnsafeVariance T)

    @Throws(InterruptedException::class)
    fun clearOverride()
}
