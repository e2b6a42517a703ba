/*
 * A flag whose value can be replaced at runtime through set.
 */
package com.fenletra.core.flag

interface MutableFlag<T> : Flag<T> {

    fun set(value: T)
}
