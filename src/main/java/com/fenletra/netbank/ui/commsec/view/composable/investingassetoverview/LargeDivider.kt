/*
 * Wraps the design library's Divider in its large primary style, so callers need not name the
 * type.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType

@Composable
fun LargeDivider() = Divider(type = DividerType.LARGE_PRIMARY)
