/*
 * Shows a full-height success screen after a withdrawal or deposit handover. The screen has a top
 * bar with a close icon, a success image, a title chosen by a flag, a shared message and a done
 * button. HandoverScreen wraps the page in a Scaffold and reports its launch once. Both the
 * top-bar icon and the system back press go to onBackClick, while the done button calls
 * onCloseClick. HandoverPage adds scrolling, and HandoverPageContent arranges the pieces.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.qrcardless.ui.R.string

/**
 * Only the title depends on isWithdrawalHandover: true picks the withdrawal title and false the
 * deposit title. The message below it is the same for both cases.
 */
@Composable
private fun HandoverMessage(isWithdrawalHandover: Boolean) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        val title = if (isWithdrawalHandover) {
            stringResource(id = string.withdrawal_handover_title)
        } else {
            stringResource(id = string.deposit_handover_title)
        }
        Text20EmphasisCenter(value = title)
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        Text16Center(
            value = stringResource(id = string.handover_message)
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
}

/**
 * Stacks the icon, message and button top to bottom and centres them horizontally. The caller
 * supplies scrolling and padding through modifier.
 */
@Composable
private fun HandoverPageContent(
    modifier: Modifier = Modifier,
    isWithdrawalHandover: Boolean,
    onClose: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        // The null contentDescription means accessibility services treat the image as decorative
        // and do not announce it.
        Image(
            painter = painterResource(id = R.drawable.icon_message_success48),
            contentDescription = null
        )
        HandoverMessage(isWithdrawalHandover)
        // Takes whatever height the Column has left after its fixed children, which pushes the
        // done button toward the bottom.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        ButtonActionSmallDefaultCenter(
            text = stringResource(id = R.string.honeycomb_cta_done),
            onClickAction = onClose
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))
    }
}

/**
 * Applies verticalScroll to the content, so on a short screen the user can scroll to reach the
 * done button.
 */
@Composable
private fun HandoverPage(
    modifier: Modifier = Modifier,
    isWithdrawalHandover: Boolean,
    onClose: () -> Unit
) {
    HandoverPageContent(
        modifier = modifier.verticalScroll(rememberScrollState()),
        isWithdrawalHandover = isWithdrawalHandover,
        onClose = onClose
    )
}

/**
 * Handover confirm page
 *
 * @param onLaunched called once when the screen is first shown.
 * @param onBackClick user clicks on the top left close icon or back button.
 * @param onCloseClick user clicks on the button
 */
@Composable
fun HandoverScreen(
    modifier: Modifier = Modifier,
    isWithdrawalHandover: Boolean,
    onLaunched: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The effect is keyed on Unit, so onLaunched runs once when the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        onLaunched()
    }

    val backgroundColor = HoneycombTheme.colors.background

    // In the content lambda, the Scaffold padding (it) is applied first so the page starts below
    // the top bar. safeDrawingPadding is applied after it to keep the page clear of system insets.
    // BackHandler routes the system back gesture to the same onBackClick as the top-bar close
    // icon.
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationBar(
                title = "",
                icon = LumenIcon.Close,
                onBackClicked = onBackClick
            )
        },
        backgroundColor = backgroundColor,
        content = {
            BackHandler(onBack = onBackClick)
            HandoverPage(
                modifier = Modifier
                    .padding(it)
                    .fillMaxHeight()
                    .safeDrawingPadding(),
                isWithdrawalHandover = isWithdrawalHandover,
                onClose = onCloseClick
            )
        }
    )
}
