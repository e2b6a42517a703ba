/*
 * Shows a top bar by passing the title, back click handler and leading icon (a left arrow by
 * default) straight to DefaultTopAppBar, together with a trailing action list built by
 * navBarActionItems. That list holds at most one item, and only when a secondary icon resource is
 * given.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.lumen.topappbars.NavBarActionItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Navigation bar built on DefaultTopAppBar
 */
@Composable
fun NavigationBar(
    title: String = "",
    @DrawableRes secondaryActionIcon: Int? = null,
    secondaryActionContentDescription: String? = null,
    onSecondaryActionClicked: (() -> Unit)? = null,
    icon: LumenIcon = LumenIcon.ArrowLeft,
    onBackClicked: () -> Unit
) {
    DefaultTopAppBar(
        title,
        onBackClicked,
        icon,
        actions = navBarActionItems(
            secondaryActionIcon,
            secondaryActionContentDescription,
            onSecondaryActionClicked
        )
    )
}

/**
 * Builds the trailing action items; empty when there is no secondary action icon.
 */
private fun navBarActionItems(
    secondaryActionIcon: Int?,
    secondaryActionContentDescription: String?,
    onSecondaryActionClicked: (() -> Unit)?
): ImmutableList<NavBarActionItem> {
    // The icon alone decides whether an action appears: a null click handler still yields an item
    // whose click lambda does nothing, and a null description becomes an empty string.
    if (secondaryActionIcon != null) {
        return persistentListOf(
            NavBarActionItem(
                secondaryActionIcon,
                { onSecondaryActionClicked?.invoke() },
                secondaryActionContentDescription ?: ""
            )
        )
    }
    return persistentListOf()
}
