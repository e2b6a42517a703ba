/*
 * Provides a reusable screen frame: a theme-coloured Material scaffold whose top bar holds one
 * round close button, and whose body is the caller's content lambda, which receives the scaffold's
 * inner padding. Clicks on the button go straight to the caller's callback.
 */
package com.fenletra.yello.ui.view.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.roundbuttons.ButtonRoundDefault
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Screen scaffold with an empty-titled top bar holding only a close button, wrapped in the
 * Fenletra theme.
 */
@Composable
fun TopRow(
    @DrawableRes closeIcon: Int = R.drawable.icon_control_close24,
    iconContentDescription: String = "",
    content: @Composable (PaddingValues) -> Unit,
    onCloseButtonClicked: () -> Unit,
) {
    // The theme wraps everything, so callers get the Fenletra colours even outside a themed tree.
    FenletraTheme {
        // A Material 2 Scaffold hosts a Material 3 TopAppBar; the bar container and the scaffold
        // background both use surfaceDefault, so bar and body share one colour.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { },
                    navigationIcon = {
                        val contentDescription = iconContentDescription.ifEmpty {
                            // The yello R is written in full because the imported R is the
                            // honeycomb one that supplies the default icon. An empty description,
                            // which is the default, falls back to this localized close text.
                            stringResource(com.fenletra.yello.ui.R.string.close)
                        }
                        ButtonRoundDefault(
                            icon = closeIcon,
                            contentDescription = contentDescription,
                            onClick = onCloseButtonClicked,
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = LumenTheme.colors.surfaceDefault,
                        actionIconContentColor = LumenTheme.colors.onSurfaceDefault,
                    )
                )
            },
            backgroundColor = LumenTheme.colors.surfaceDefault,
            content = content,
        )
    }
}
