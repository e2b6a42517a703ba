/*
 * Declares a top-level constant under a fixed JVM class name.
 */
@file:JvmName("AccountSelectorClosedAccountViewHolderKt")

package com.fenletra.chat.ceba.ui.viewholder

const val NO_FUNDS_TO_SHOW = ""
