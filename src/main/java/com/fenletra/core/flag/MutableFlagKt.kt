/*
 * A top-level builder that returns a MutableFlagImpl typed as MutableFlag.
 */
@file:JvmName("MutableFlagKt")

package com.fenletra.core.flag

fun <T> mutableFlagOf(initial: T): MutableFlag<T> {
    return MutableFlagImpl(initial)
}
