/*
 * Draws a Material 3 top app bar with a bold title, a back-arrow button that calls the caller's
 * navigateBack, and trailing actions that the caller supplies. LumenTheme colors are used for the
 * bar background and the icons, and test tags on the title and back button let UI tests find them.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The opt-in is required because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    navigateBack: () -> Unit
) {
    TopAppBar(
        title = {
            TextBodyBold(
                text = title,
                modifier = Modifier.testTag("toolBarTitle")
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                modifier = Modifier.testTag("backButton"),
                onClick = navigateBack,
                content = {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        null,
                        tint = LumenTheme.colors.onSurfaceDefault
                    )
                }
            )
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LumenTheme.colors.surfaceDefault,
            actionIconContentColor = LumenTheme.colors.onSurfaceDefault
        )
    )
}
