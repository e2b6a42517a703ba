/*
 * Formats TimeInfo by passing the resolved date and the raw time into the prefix resource.
 */
@file:JvmName("TimeInfoKt")

package com.fenletra.accounts.dashboard.ui.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun TimeInfo.getString(): String =
    stringResource(prefix, date.getString(), time)
