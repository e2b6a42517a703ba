/*
 * Renders one notification row in a lazy list and reports when that row has been fully on screen.
 * MyNotificationListItem pairs an impression tracker with a ListItem. The ListItem's leading slot
 * shows a remote pictogram or a severity icon, and its content shows a title plus an optional
 * description. The tracker derives a visibility flag from the LazyListState layout, finding the
 * item whose key equals the notification id, and fires its callback when that flag turns true.
 * With no state passed, the row never counts as visible, so no impression is reported.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity
import com.fenletra.notificationfeed.ui.extensions.getDescription
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationTemplate

@Composable
private fun ActivityFeedImpression(
    notificationId: String,
    state: LazyListState?,
    onNotificationItemViewed: () -> Unit
) {
    // derivedStateOf reads layoutInfo on every scroll frame but only notifies readers when the
    // resulting Boolean changes, so scrolling alone does not recompose this composable.
    val isFullyVisible by remember {
        derivedStateOf { isItemFullyVisible(state, notificationId) }
    }

    // Keying on the flag restarts the effect on each change, so the callback runs on every
    // false-to-true transition. Scrolling a row away and back reports it again, and a row already
    // visible on first composition reports at once.
    LaunchedEffect(isFullyVisible) {
        if (isFullyVisible) {
            onNotificationItemViewed()
        }
    }
}

/**
 * Determines if an item is fully visible in the LazyColumn
 *
 * @param state The state of the LazyColumn
 * @param notificationId The ID of the notification item
 */
private fun isItemFullyVisible(state: LazyListState?, notificationId: String): Boolean {
    val layoutInfo = state?.layoutInfo ?: return false

    // Matching relies on the lazy list keying its items with the notification id; under any other
    // key, find returns null and the row is never visible.
    val visibleItem = layoutInfo.visibleItemsInfo.find { it.key == notificationId } ?: return false

    // Despite the name, this is the item's end edge: offset 300 with size 120 gives 420.
    val itemSize = visibleItem.offset + visibleItem.size

    // Viewport end offset, compared against the item's end edge. With start 0 and end
    // 1800, an item at offset 1700 of size 120 ends at 1820 and is not counted as visible.
    val containerSize = layoutInfo.viewportEndOffset

    // Both edges must lie inside the viewport, so a row partly scrolled above the start fails. For
    // example, offset -10 against a start of 0 is not visible.
    return visibleItem.offset >= layoutInfo.viewportStartOffset && itemSize <= containerSize
}

@Composable
fun MyNotificationListItem(
    listItem: MyNotificationTemplate,
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    onNotificationViewed: (String) -> Unit,
    onClick: () -> Unit
) {
    val context = LocalContext.current

    // The impression tracking lives here, not in ListItem.
    ActivityFeedImpression(listItem.notificationId, state) {
        onNotificationViewed(listItem.notificationId)
    }

    ListItem(
        modifier = modifier,
        onClick = onClick,
        leadingContent = { NotificationTileImage(template = listItem) },
        content = { NotificationItem(context = context, template = listItem) }
    )
}

@Composable
fun MyNotificationListItemPreview() {
    FenletraTheme {
    }
}

@Composable
private fun NotificationItem(
    modifier: Modifier = Modifier,
    context: Context,
    template: MyNotificationTemplate
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyNotificationAlertText(
            modifier = modifier.testTag("MyNotificationsListScreenNotificationItemTitle"),
            alert = template.title,
            color = LumenTheme.colors.onSurfaceDefault
        )
        // The description line is left out entirely when the summary is empty. Otherwise
        // getDescription builds its text from expiry, summary, amount and category.
        if (template.contentSummary.isNotEmpty()) {
            MyNotificationAlertText(
                modifier.testTag("MyNotificationsListScreenNotificationItemDescription"),
                alert = getDescription(
                    context,
                    template.notificationExpiryInSeconds,
                    template.contentSummary,
                    template.amount,
                    template.category
                ),
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }
    }
}

@Composable
private fun NotificationTileImage(
    modifier: Modifier = Modifier,
    template: MyNotificationTemplate,
    contentDescription: String? = null
) {
    // A null or empty pictoUrl falls back to the local severity icon.
    if (!template.myNotificationAction.pictoUrl.isNullOrEmpty()) {
        ImageLoader(
            model = template.myNotificationAction.pictoUrl,
            contentDescription = contentDescription,
            modifier = modifier
                .defaultMinSize(
                    minWidth = LumenTheme.dimensions.sizingIconRegular,
                    minHeight = LumenTheme.dimensions.sizing500
                )
                .requiredSize(
                    width = LumenTheme.dimensions.sizingIconRegular,
                    height = LumenTheme.dimensions.sizing500
                )
        )
    } else {
        Image(
            painter = painterResource(id = template.notificationSeverityIcon()),
            contentDescription = null,
            modifier = modifier.testTag("MyNotificationsListIcon")
        )
    }
}

@Composable
private fun MyNotificationTemplate.notificationSeverityIcon(): Int {
    // The else branch maps any severity beyond the three listed to the Info icon, the same as
    // INFO.
    return when (severity) {
        NotificationItemSeverity.CRITICAL -> LumenIcon.Critical.size24
        NotificationItemSeverity.WARNING -> LumenIcon.Warning.size24
        NotificationItemSeverity.INFO -> LumenIcon.Info.size24
        else -> LumenIcon.Info.size24
    }
}
