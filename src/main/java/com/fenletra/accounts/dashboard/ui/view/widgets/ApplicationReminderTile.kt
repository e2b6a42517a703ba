package com.fenletra.accounts.dashboard.ui.view.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.accounts.dashboard.ui.R
import com.fenletra.accounts.dashboard.ui.models.ApplicationReminderItem
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.BaseMessageListItem
import com.fenletra.lumen.listitem.InfoCustomLeading
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.lumen.progressbar.SecondaryProgressBar
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

/**
 * Tile containing info about application reminder.
 *
 * @param item [ApplicationReminderItem] item with data about reminder.
 * @param modifier [Modifier].
 * @param state [LazyListState] used to detect impression.
 * @param remindLater action to postpone reminder.
 * @param deleteReminder action to delete reminder.
 * @param clickAction action triggered when action of the widget is clicked.
 * @param deepLinkTo action to open deeplink.
 * @param onReminderImpressed action for widget impression.
 */
@Composable
fun ApplicationReminderTile(
    item: ApplicationReminderItem,
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    remindLater: (id: Int) -> Unit,
    deleteReminder: (id: Int) -> Unit,
    clickAction: (id: Int) -> Unit,
    deepLinkTo: (deeplink: String) -> Unit,
    onReminderImpressed: (id: Int) -> Unit
) {
    // Saved across configuration changes, so an open dismiss sheet reappears after, for example, a
    // rotation.
    var showDismissSheet by rememberSaveable { mutableStateOf(false) }

    // Impression tracking runs on every composition of the tile, whether or not it can be
    // dismissed or shows progress.
    ApplicationReminderImpression(
        key = item.key,
        state = state,
        onReminderImpressed = { onReminderImpressed(item.id) }
    )

    val image = if (item.shouldShowIcon) {
        InfoCustomLeading.Image(
            model = item.iconUrl,
            error = painterResource(LumenPictogram.ProductsBankAccounts.size40)
        )
    } else {
        null
    }

    BaseMessageListItem(
        style = BannerMessage.Info(
            leading = image
        ),
        text = item.title,
        modifier = modifier,
        icon = if (item.progressValue != null) {
            {
                // The footer is only built when progressValue is non-null, which the !! here
                // relies on.
                SecondaryProgressBar(
                    progress = { item.progressValue!!.toFloat() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = LumenTheme.dimensions.spacing1_5x)
                )
            }
        } else {
            null
        },
        actionLabel = item.actionText,
        onAction = {
            deepLinkTo(item.actionUrl)
            clickAction(item.id)
        },
        onDismiss = if (item.canDismiss) {
            { showDismissSheet = true }
        } else {
            null
        },
    )

    // The sheet exists only while the flag is set. Closing it, or picking either option, clears
    // the flag and removes it.
    if (showDismissSheet) {
        DismissReminderBottomSheet(
            reminderId = item.id,
            remindLater = remindLater,
            deleteReminder = deleteReminder,
            onDismiss = { showDismissSheet = false }
        )
    }
}

@Composable
private fun DismissReminderBottomSheet(
    reminderId: Int,
    modifier: Modifier = Modifier,
    remindLater: (id: Int) -> Unit,
    deleteReminder: (id: Int) -> Unit,
    onDismiss: () -> Unit
) {
    BottomActionSheet(
        onDismissRequest = onDismiss,
        heading = stringResource(R.string.accounts_application_reminder_action_dialog_title),
        modifier = modifier,
    ) {
        // Each option runs its callback with the reminder id first and then closes the sheet
        // through onDismiss.
        BottomSheetItem(
            label = stringResource(R.string.accounts_application_reminder_action_dialog_option_remind),
            onClick = {
                remindLater(reminderId)
                onDismiss()
            }
        )
        BottomSheetItem(
            label = stringResource(R.string.accounts_application_reminder_action_dialog_option_dismiss),
            onClick = {
                deleteReminder(reminderId)
                onDismiss()
            }
        )
    }
}

/**
 * The list state is null here, so the preview never reports an impression.
 */
@Previews
@Composable
private fun PreviewApplicationReminderTile() {
    FenletraTheme {
        Text("ApplicationReminderTile")
        ApplicationReminderTile(
            item = ApplicationReminderItem(
                title = "This is Info Message",
                actionText = "Apply",
                actionUrl = "Home",
                canDismiss = true,
                iconUrl = "",
                shouldShowIcon = true,
                progressValue = 50.0,
                id = 1
            ),
            modifier = Modifier,
            remindLater = {},
            deleteReminder = {},
            clickAction = {},
            deepLinkTo = {},
            onReminderImpressed = {},
            state = null
        )
    }
}

/**
 * Checks whether the item is fully visible and then reports the impression.
 *
 * @param key Key for the triggered composable
 * @param state Layout state information of the item list
 * @param onReminderImpressed impression event triggered
 */
@Composable
private fun ApplicationReminderImpression(
    key: String,
    state: LazyListState?,
    onReminderImpressed: () -> Unit
) {
    // Without keys, remember keeps the first key and state it sees. The derived value then
    // recomputes only when the layout info it reads changes, not on every recomposition.
    val isFullyVisible by remember {
        derivedStateOf {
            // With no list state there is no layout to check, so the tile never counts as visible
            // and never reports an impression.
            val layoutInfo = state?.layoutInfo ?: return@derivedStateOf false
            val widgetInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }
            widgetInfo?.let {
                // Fully visible means the item's top edge is not before the viewport start and its
                // bottom edge does not pass the viewport start plus
                // end offsets. For example, with start 0 and end 800, an item at offset 700 of
                // size 120 ends at 820 and does not count, while one at 600 ends at 720 and does.
                it.offset >= layoutInfo.viewportStartOffset &&
                    it.offset + it.size <= layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset
            } == true
        }
    }

    // Keyed on the visibility flag, this runs on each change. The impression fires each time the
    // tile becomes fully visible again, such as after scrolling away and back, not just once.
    LaunchedEffect(isFullyVisible) {
        if (isFullyVisible) {
            onReminderImpressed()
        }
    }
}
