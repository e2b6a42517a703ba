/*
 * Runs a block only when its arguments pass a null check, with overloads for two to seven
 * arguments. ifNotNull returns null when any argument is null, and requireAllNotNull wraps it and
 * throws instead. ifNull inverts the test and runs the block unless every argument is null.
 */
@file:JvmName("NullableUtilsKt")

package com.fenletra.netbank.utils

import kotlin.jvm.functions.Function2

/**
 * One instance made when the file loads and thrown by every requireAllNotNull overload.
 */
val illegalArgumentException = IllegalArgumentException("Required value was null.")
/**
 * The elvis applies to the block's result too, so a block returning null throws just as a null
 * argument does.
 */
fun <T, U, R> requireAllNotNull(arg1: T?, arg2: U?, block: Function2<T, U, R>) =
        ifNotNull(arg1, arg2, block) ?: throw illegalArgumentException

fun <T, U, V, R> requireAllNotNull(arg1: T?, arg2: U?, arg3: V?, block: (T, U, V) -> R)
        = ifNotNull(arg1, arg2, arg3, block) ?: throw illegalArgumentException

fun <T, U, V, W, R> requireAllNotNull(arg1: T?, arg2: U?, arg3: V?, arg4: W?, block: (T, U, V, W) -> R)
        = ifNotNull(arg1, arg2, arg3, arg4, block) ?: throw illegalArgumentException

fun <T, U, V, W, X, R> requireAllNotNull(arg1: T?, arg2: U?, arg3: V?, arg4: W?, arg5: X?, block: (T, U, V, W, X) -> R)
        = ifNotNull(arg1, arg2, arg3, arg4, arg5, block) ?: throw illegalArgumentException

fun <T, U, V, W, X, Y, R> requireAllNotNull(arg1: T?, arg2: U?, arg3: V?, arg4: W?, arg5: X?, arg6: Y?, block: (T, U, V, W, X, Y) -> R)
        = ifNotNull(arg1, arg2, arg3, arg4, arg5, arg6, block) ?: throw illegalArgumentException

fun <T, U, V, W, X, Y, Z, R> requireAllNotNull(arg1: T?, arg2: U?, arg3: V?, arg4: W?, arg5: X?, arg6: Y?, arg7: Z?, block: (T, U, V, W, X, Y, Z) -> R)
        = ifNotNull(arg1, arg2, arg3, arg4, arg5, arg6, arg7, block) ?: throw illegalArgumentException

/**
 * The && chain lets the compiler smart-cast each argument to its non-null type before it is passed
 * to block.
 */
fun <T, U, R> ifNotNull(arg1: T?, arg2: U?, block: Function2<T, U, R>): R? = when {
    arg1 != null && arg2 != null -> block(arg1, arg2)
    else -> null
}

fun <T, U, V, R> ifNotNull(arg1: T?, arg2: U?, arg3: V?, block: (T, U, V) -> R): R? = when {
    arg1 != null && arg2 != null && arg3 != null -> block(arg1, arg2, arg3)
    else -> null
}

fun <T, U, V, W, R> ifNotNull(arg1: T?, arg2: U?, arg3: V?, arg4: W?, block: (T, U, V, W) -> R): R? = when {
    arg1 != null && arg2 != null && arg3 != null && arg4 != null -> block(arg1, arg2, arg3, arg4)
    else -> null
}

fun <T, U, V, W, X, R> ifNotNull(arg1: T?, arg2: U?, arg3: V?, arg4: W?, arg5: X?, block: (T, U, V, W, X) -> R): R? = when {
    arg1 != null && arg2 != null && arg3 != null && arg4 != null && arg5 != null -> block(arg1, arg2, arg3, arg4, arg5)
    else -> null
}

fun <T, U, V, W, X, Y, R> ifNotNull(arg1: T?, arg2: U?, arg3: V?, arg4: W?, arg5: X?, arg6: Y?, block: (T, U, V, W, X, Y) -> R): R? = when {
    arg1 != null && arg2 != null && arg3 != null && arg4 != null && arg5 != null && arg6 != null -> block(arg1, arg2, arg3, arg4, arg5, arg6)
    else -> null
}

fun <T, U, V, W, X, Y, Z, R> ifNotNull(arg1: T?, arg2: U?, arg3: V?, arg4: W?, arg5: X?, arg6: Y?, arg7: Z?, block: (T, U, V, W, X, Y, Z) -> R): R? = when {
    arg1 != null && arg2 != null && arg3 != null && arg4 != null && arg5 != null && arg6 != null && arg7 != null -> block(arg1, arg2, arg3, arg4, arg5, arg6, arg7)
    else -> null
}

/**
 * The block gets the arguments still nullable; for example (null, 1, null, null, null, null, null)
 * runs it, and only all seven null returns null without calling it.
 */
fun <T, U, V, W, X, Y, Z, R> ifNull(arg1: T?, arg2: U?, arg3: V?, arg4: W?, arg5: X?, arg6: Y?, arg7: Z?, block: (T?, U?, V?, W?, X?, Y?, Z?) -> R): R? = when {
    arg1 == null && arg2 == null && arg3 == null && arg4 == null && arg5 == null && arg6 == null && arg7 == null -> null
    else -> block(arg1, arg2, arg3, arg4, arg5, arg6, arg7)
}
