package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.netbank.notificationfeed.R

/**
 * A Composable that provides a consistent scaffold for My Notifications screens.
 * It includes a large top app bar with a title, a back button (optional) and a settings button.
 *
 * @param modifier The [Modifier] to be applied to this layout node.
 * @param title The title to be displayed in the top app bar.
 * @param onBackClicked Lambda to be invoked when the back button is clicked.
 * @param onSettingsClicked Lambda to be invoked when the settings button is clicked.
 * @param showBackButton Whether to display the back button in the top app bar.
 * @param pageContent The content to be displayed within the scaffold.
 */
@Composable
fun MyNotificationsScaffold(
    modifier: Modifier = Modifier,
    title: String,
    onBackClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    showBackButton: Boolean = true,
    pageContent: @Composable (PaddingValues) -> Unit
) {

    // Only one nav action, settings, is shown. The back button's visibility follows showBackButton
    // through showNavigation.
    LargeTopAppBarScaffold(
        modifier = modifier,
        title = title,
        onBackClicked = onBackClicked.takeIf { showBackButton },
        actions = persistentListOf(
            NavBarActionItem(
                icon = LumenIcon.Settings.size24,
                onClickAction = onSettingsClicked,
                contentDescription = stringResource(id = R.string.settings)
            )
        ),
        pageContent = { pageContent(it) }
    )
}
