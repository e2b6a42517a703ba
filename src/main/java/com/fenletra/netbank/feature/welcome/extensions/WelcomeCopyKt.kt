/*
 * Reports whether a parsed welcome response carries a non-empty error list.
 */
@file:JvmName("WelcomeCopyKt")

package com.fenletra.netbank.feature.welcome.extensions

import com.fenletra.netbank.feature.welcome.model.WelcomeCopy

fun WelcomeCopy.hasError(): Boolean {
    return errors != null && (errors?.size ?: 0) > 0
}
