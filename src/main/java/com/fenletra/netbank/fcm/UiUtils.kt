/*
 * The app counts as backgrounded if no top activity exists or another package owns it, ignoring
 * case.
 */
@file:JvmName("UiUtils")

package com.fenletra.netbank.fcm

import android.content.Context
import com.fenletra.netbank.extensions.topActivity

fun isBackgrounded(context: Context): Boolean {
    val topapp = context.topActivity
    return topapp == null || !context.packageName.equals(topapp.packageName, true)
}
