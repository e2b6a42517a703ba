/*
 * Holds the hub screen as a stored composable lambda that callers can invoke.
 */
package com.fenletra.yello.ui.view.uplift

import androidx.compose.runtime.Composable

internal val hubScreenContent: @Composable () -> Unit = { HubScreen() }
