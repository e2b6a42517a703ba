/*
 * Wraps an identity-verification screen either in a top-bar scaffold with a back icon or in a
 * plain surface, depending on whether back navigation is allowed. The top-bar button and the
 * system back gesture share one handler. With back navigation allowed it calls onBackClick;
 * otherwise it opens a quit dialog whose state survives recreation. Choosing the dismissive action
 * sets the host activity's result to cancelled and finishes it. The content gets a Modifier
 * carrying padding and, if enabled, vertical scrolling.
 */
package com.fenletra.netbank.idv.ui.common.view

import android.app.Activity

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.idv.ui.R

/**
 * A Scaffold composable used for the IDV journeys.
 */
@Composable
fun IdvScaffold(
    navController: NavController,
    showBackNavigation: Boolean,
    onBackClick: () -> Unit = { navController.navigateUp() },
    icon: LumenIcon = LumenIcon.ArrowLeft,
    enableVerticalScroll: Boolean = true,
    content: @Composable (Modifier) -> Unit,
) {

    // This is true only when the caller allows back navigation and a previous back stack entry
    // exists, so on the graph's first screen it is false even with showBackNavigation true, and
    // back opens the quit dialog.
    val backNavigation = remember(showBackNavigation) {
        navController.previousBackStackEntry != null && showBackNavigation
    }
    // This state will help us decide whether we show the exit dialog when a back event is received.
    val displayAlertDialog = rememberSaveable { mutableStateOf(false) }
    // For any other context this returns before the dialog, layout or BackHandler are composed, so
    // nothing is shown.
    val activity = navController.context as? ComposeNavigationHostActivity ?: return

    if (displayAlertDialog.value) {
        AlertDialog(
            onDismissRequest = { displayAlertDialog.value = false },
            affirmativeAction = AlertDialogAction(
                label = stringResource(R.string.idv_quit_flow_positive),
                action = { displayAlertDialog.value = false },
            ),
            dismissiveAction = AlertDialogAction(
                label = stringResource(R.string.idv_quit_flow_negative),
                action = {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                },
            ),
            heading = stringResource(R.string.idv_quit_flow_title),
            description = stringResource(R.string.idv_quit_flow_message),
        )
    }

    // One lambda is kept per backNavigation value and given to both the app bar and BackHandler,
    // so both kinds of back event behave the same.
    val onBackEvent = remember(backNavigation) {
        {
            if (!backNavigation) {
                displayAlertDialog.value = true
            } else {
                onBackClick.invoke()
            }
        }
    }

    if (backNavigation) {
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onBackEvent,
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            navigationIcon = icon,
            pageContent = { paddingValues ->
                content.invoke(
                    Modifier
                        .padding(paddingValues)
                        .verticalScroll(enableVerticalScroll),
                )
            },
        )
    } else {
        // Without an app bar, fillMaxSize and a top spacing are applied to the content modifier
        // instead.
        Surface(
            modifier = Modifier.systemBarsPadding(),
            content = {
                content.invoke(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(enableVerticalScroll)
                        .padding(top = LumenTheme.dimensions.spacing600),
                )
            },
        )
    }

    // Back events either navigate back or show the exit dialog.
    BackHandler(
        onBack = onBackEvent,
    )
}

/**
 * This overload takes a Boolean and must be composable because rememberScrollState needs
 * composition.
 */
@Composable
private fun Modifier.verticalScroll(
    verticalScroll: Boolean = true,
) = if (verticalScroll) {
    verticalScroll(rememberScrollState())
} else {
    // When scrolling is disabled, the receiver is returned unchanged.
    this
}
