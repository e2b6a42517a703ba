/*
 * Lays out the deposit QR code screen as a Scaffold with a navigation bar on top, a pinned "new
 * deposit" button at the bottom, and `DepositScreen` in the body. The composable keeps no state of
 * its own. It hands `viewModel` and `onItemClicked` straight to `DepositScreen` and forwards the
 * back and new-deposit clicks to the caller's lambdas.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.view.common.NavigationBar
import com.fenletra.qrcardless.ui.viewmodel.deposit.PreStageDepositViewModel

@Composable
fun QrCodeDepositScreen(
    viewModel: PreStageDepositViewModel,
    onBackClicked: () -> Unit,
    onItemClicked: (item: PreStageDeposit) -> Unit,
    onNewDepositClicked: () -> Unit,
    hasCloseAction: Boolean = false
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(HoneycombTheme.colors.backgroundSecondary),
        topBar = {
            NavigationBar(
                title = stringResource(R.string.title_deposit_qr_code),
                icon = if (hasCloseAction) LumenIcon.Close else LumenIcon.ArrowLeft,
                onBackClicked = onBackClicked
            )
        },
        bottomBar = {
            NewDepositButton(onNewDepositClicked)
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top
        ) {
            DepositScreen(viewModel, onItemClicked)
        }
    }
}

@Composable
private fun NewDepositButton(onNewDepositClicked: () -> Unit) {
    // `navigationBarsPadding` comes before `background`, so the system navigation bar inset stays
    // unpainted and the divider and button sit above that bar.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .background(HoneycombTheme.colors.background),
        verticalArrangement = Arrangement.Center
    ) {
        Divider()
        ButtonActionSmallEmphasisCenter(
            text = stringResource(R.string.new_deposit_btn),
            modifier = Modifier
                .padding(HoneycombTheme.dimensions.spacing2x)
                .testTag("qrNewDepositButton")
                .fillMaxWidth(),
            onClickAction = { onNewDepositClicked() }
        )
    }
}
