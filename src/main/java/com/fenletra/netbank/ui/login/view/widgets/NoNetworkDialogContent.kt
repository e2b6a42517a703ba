/*
 * Composable slot that renders the localized no-network message with Text16Left, for use as a
 * dialog's body text.
 */
package com.fenletra.netbank.ui.login.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.netbank.ui.base.R

val noNetworkDialogContent: @Composable () -> Unit = {
    Text16Left(value = stringResource(R.string.no_network_dialog_content))
}
