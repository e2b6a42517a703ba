/*
 * Draws a top app bar with the title in a fixed text style. The navigation slot holds a back-arrow
 * button that calls navigateBack, and any caller-supplied actions fill the trailing slot. The
 * title and back button carry test tags so UI tests can find them. Colours come from
 * HoneycombTheme.
 */
package com.fenletra.assistant.ui.view.widget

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
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Wrapper for [TopAppBar] with aligned defaults, a back button and optional [actions].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun NavigationBar(
    modifier: Modifier = Modifier,
    title: String,
    actions: @Composable RowScope.() -> Unit = {},
    navigateBack: () -> Unit,
) {
    // The caller's modifier is applied only to the app bar itself. The title and the back button
    // each build their own modifier, which carries just its test tag.
    TopAppBar(
        title = {
            Text20Left(
                title,
                modifier = Modifier.testTag("toolBarTitle")
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                modifier = Modifier.testTag("backButton"),
                onClick = navigateBack
            ) {
                // The AutoMirrored arrow flips horizontally in right-to-left layouts, so it always
                // points toward the back direction.
                Icon(
                    imageVector = Icons.AutoMirrored.Default.ArrowBack,
                    contentDescription = "ic_back_button"
                )
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = HoneycombTheme.colors.background,
            actionIconContentColor = HoneycombTheme.colors.icon
        )
    )
}
