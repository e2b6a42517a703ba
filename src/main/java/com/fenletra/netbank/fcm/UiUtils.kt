@file:JvmName("UiUtils")

package com.fenletra.netbank.fcm

import android.content.Context
import com.fenletra.netbank.extensions.ContextUtil

/**
 * True when there is no top activity or its package differs from this app's package, compared
 * ignoring case.
 */
fun isBackgrounded(context: Context): Boolean {
    val topapp = ContextUtil.getTopActivity(context)
    return topapp == null || !context.packageName.equals(topapp.packageName, true)
}
