@file:JvmName("TimeInfoKt")

package com.fenletra.accounts.dashboard.ui.models

import androidx.compose.runtime.Composable
import v0.h_2

/**
 * The date is resolved first; the time is passed unchanged.
 */
@Composable
fun TimeInfo.getString(): String =
    h_2.e(prefix, date.getString(), time)
