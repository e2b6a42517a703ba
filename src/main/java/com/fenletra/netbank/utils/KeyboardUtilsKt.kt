/*
 * Delay in milliseconds before showKeyboardDelayed opens the keyboard.
 */
@file:JvmName("KeyboardUtilsKt")

package com.fenletra.netbank.utils

internal const val SHOW_KEYBOARD_DELAY = 200
