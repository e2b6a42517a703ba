/*
 * Shared Compose helpers for the payment screens: resolving model colours to Compose colours, a
 * button wrapper with an optional alert dialog, a full-screen loading spinner and a top app bar.
 * BaseButton keeps the alert to show in saveable state. The caller's renderButton draws the actual
 * button, and its click handler decides from the Action whether that alert opens or closes. Each
 * click and each dialog callback reports an integer code through eventListener.
 */
@file:JvmName("CommonUIKt")

package com.fenletra.authorize3dsecure.payments.ui.view.composable.shared

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.authorize3dsecure.payments.ui.mappingtable.getColorByName
import com.fenletra.authorize3dsecure.payments.ui.model.action.Action
import com.fenletra.authorize3dsecure.payments.ui.model.action.AlertAction
import com.fenletra.authorize3dsecure.payments.ui.model.action.DismissAlertAction
import com.fenletra.authorize3dsecure.payments.ui.model.color.AbsoluteColor
import com.fenletra.authorize3dsecure.payments.ui.model.color.Color
import com.fenletra.authorize3dsecure.payments.ui.model.color.SemanticColor
import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.lumen.R
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBar

/**
 * A SemanticColor is looked up by resourceIdentifier in the theme colours. An AbsoluteColor takes
 * its dark or light hex string according to the system theme and parses it. For example, an
 * AbsoluteColor with a null darkMode, shown in dark theme, yields Unspecified.
 */
@Composable
internal fun uiColor(color: Color?): ComposeColor {
    val composable: ComposeColor? =
        if (color is SemanticColor) {
            val name = color.resourceIdentifier
            if (name != null) {
                LumenTheme.colors.getColorByName(name)
            } else {
                null
            }
        } else {
            if (color is AbsoluteColor) {
                if (isSystemInDarkTheme()) {
                    color.darkMode
                } else {
                    color.lightMode
                }?.let { hex ->
                    // An unparsable colour string resolves to no colour
                    kotlin.runCatching { ComposeColor(android.graphics.Color.parseColor(hex)) }.getOrNull()
                }
            } else {
                null
            }
        }

    // Null, any other Color subtype, a missing identifier or a failed parse all end here, so
    // callers always receive a non-null colour.
    return composable ?: ComposeColor.Unspecified
}

@Composable
internal fun BaseButton(
    text: String,
    accessibilityTalkback: String,
    testTag: String?,
    action: Action?,
    spacing: Spacing?,
    eventListener: (Int) -> Unit,
    renderButton: @Composable (String, String, () -> Unit, Modifier) -> Unit,
) {
    // Holds the alert currently shown; null means no dialog is composed.
    var showDialog by rememberSaveable { mutableStateOf<AlertAction?>(null) }

    renderButton(
        text,
        accessibilityTalkback,
        {
            // Code 1 is sent on every click, before the action is examined. Actions other than the
            // two alert types only produce this report.
            eventListener(1)
            if (action is AlertAction) {
                showDialog = action
            } else if (action is DismissAlertAction) {
                showDialog = null
            }
        },
        Modifier
            .behaviouralTrackerButton(testTag, text)
            .semantics { contentDescription = accessibilityTalkback }
            .padding(spacing),
    )

    // The first two callbacks always close the dialog and report 11 or 12.
    showDialog?.let { alertAction ->
        AlertDialog(
            alertAction,
            {
                showDialog = null
                eventListener(11)
            },
            {
                showDialog = null
                eventListener(12)
            },
            {
                // Closes and reports 13 only when the alert's confirmationDismissAction is a
                // DismissAlertAction; otherwise the dialog stays open and nothing is reported.
                showDialog?.let { alert ->
                    if (alert.confirmationDismissAction is DismissAlertAction) {
                        showDialog = null
                        eventListener(13)
                    }
                }
            },
        )
    }
}

@Composable
internal fun LoadingScreen() {
    // Fills all available space with surfaceDefault so content behind it is covered while the
    // spinner is centred.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault),
    ) {
        Spinner(Modifier.align(Alignment.Center))
    }
}

/**
 * Passes its arguments straight to DefaultTopAppBar along with an empty persistent list. The
 * default contentDescription is read from a string resource during composition.
 */
@Composable
internal fun Toolbar(
    title: String = "",
    navigateUp: () -> Unit,
    icon: LumenIcon = LumenIcon.ChevronLeft,
    alwaysEnabled: Boolean = false,
    contentDescription: String = stringResource(R.string.back_button_accessibility),
) {
    DefaultTopAppBar(
        title,
        navigateUp,
        icon,
        contentDescription,
        persistentListOf(),
        alwaysEnabled,
    )
}
