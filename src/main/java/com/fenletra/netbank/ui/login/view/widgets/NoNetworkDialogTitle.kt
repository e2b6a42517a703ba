/*
 * Composable slot that renders the localized no-network heading with Text20EmphasisLeft, for use
 * as a dialog's title.
 */
package com.fenletra.netbank.ui.login.view.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.netbank.ui.base.R

val noNetworkDialogTitle: @Composable () -> Unit = {
    Text20EmphasisLeft(value = stringResource(R.string.no_network_dialog_title))
}
