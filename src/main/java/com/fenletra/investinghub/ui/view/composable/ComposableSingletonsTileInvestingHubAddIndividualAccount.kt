/*
 * Holds two shared composable lambdas: an add icon for a row's content slot, and an
 * add-individual-account tile wired to a handler that does nothing.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycomb.R

internal object ComposableSingletonsTileInvestingHubAddIndividualAccount {

    /**
     * The receiver is RowScope, so this lambda can only be invoked inside a Row content slot;
     * contentDescription is null, so the icon carries no accessibility label of its own.
     */
    @kotlin.jvm.JvmField
    val lambda1: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.icon_control_item_add24),
            contentDescription = null,
            alignment = Alignment.Center
        )
    }

    @kotlin.jvm.JvmField
    val lambda2: @Composable () -> Unit = {
        TileInvestingHubAddIndividualAccount(onSelectAdd = {})
    }
}
