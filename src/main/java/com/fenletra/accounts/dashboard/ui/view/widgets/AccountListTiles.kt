/*
 * Renders one account row of the dashboard and the pieces around it. AccountTile fills
 * BaseAccountListItem's positional slots with a pictogram, name, number, two labelled amounts, an
 * overflow menu, a note area and an optional notification banner. The tile keeps only two pieces
 * of local state, the account menu flag and the notification dismiss flag, both saved with
 * rememberSaveable. Every user action is handed to the caller's callbacks: per account by account
 * hash, per notification by its Int id. The placeholder tile sends fixed dummy data and no-op
 * callbacks through the same AccountTile, so the skeleton has the same layout as a real row.
 */
package com.fenletra.accounts.dashboard.ui.view.widgets

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.accounts.dashboard.ui.ResourceIds
import com.fenletra.accounts.dashboard.ui.models.AccountAction
import com.fenletra.accounts.dashboard.ui.models.AccountItem
import com.fenletra.accounts.dashboard.ui.models.AmountLabel
import com.fenletra.accounts.dashboard.ui.models.AmountText
import com.fenletra.accounts.dashboard.ui.models.ErrorNote
import com.fenletra.accounts.dashboard.ui.models.ExtraNote
import com.fenletra.accounts.dashboard.ui.models.NotificationAction
import com.fenletra.accounts.dashboard.ui.models.NotificationItem
import com.fenletra.accounts.dashboard.ui.models.getString
import com.fenletra.lumen.R as LumenResourceIds
import com.fenletra.lumen.buttons.ButtonIconSecondary
import com.fenletra.lumen.icon.IconWithFontScale
import com.fenletra.lumen.listitem.BaseAccountListItem
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.lumen.utils.addSpacesBetweenNumbers
import com.fenletra.lumen.utils.getUnmaskedPartOfAccountNumber
import com.fenletra.lumen.utils.isAccountNumberMasked
import com.fenletra.lumen.utils.AccountPictogram
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Builds a dummy AccountItem with isLoading set to true and an empty action list, so no menu icon
 * is composed, and inside PlaceholderProvider(true) with a shimmer modifier it serves as the
 * loading skeleton for a row.
 */
@Composable
fun AccountPlaceHolderTile(
    modifier: Modifier = Modifier
) {
    PlaceholderProvider(true) {
        AccountTile(
            accountItem = AccountItem(
                accountHash = "",
                icon = LumenPictogram.ProductsSavingsAccounts,
                name = "Mastercard Ultimate",
                accountNumber = "000-000 0000 0000",
                amountText = AmountText(
                    primaryLabel = AmountLabel.Available,
                    secondaryLabel = AmountLabel.Balance,
                    primaryAmount = "$1000,00",
                    secondaryAmount = "$2000.00",
                    isLoading = true
                ),
                actions = persistentListOf(),
                cardVisual = null
            ),
            onClick = { },
            onMenuOpen = { },
            onMenuOptionClick = { _, _ -> },
            onNotificationDismissMenuShown = { },
            remindNotificationLater = { },
            deleteNotification = { },
            openArrears = { },
            clickNotificationAction = { },
            deepLinkTo = { },
            onNotificationImpressed = { },
            modifier = modifier.shimmer()
        )
    }
}

/**
 * Previews the placeholder tile inside FenletraTheme.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewAccountTile() = FenletraTheme {
    AccountPlaceHolderTile()
}

/**
 * Arguments reach BaseAccountListItem by position, so their order must match its parameter list.
 * When listState is null, notification impressions are never reported, because the visibility
 * check in NotificationImpression then stays false.
 */
@Composable
internal fun AccountTile(
    accountItem: AccountItem,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState? = null,
    onMenuOpen: () -> Unit,
    onMenuOptionClick: (String, AccountAction) -> Unit,
    onNotificationDismissMenuShown: (Int) -> Unit,
    remindNotificationLater: (Int) -> Unit,
    deleteNotification: (Int) -> Unit,
    openArrears: (Int) -> Unit,
    clickNotificationAction: (Int) -> Unit,
    deepLinkTo: (String) -> Unit,
    onNotificationImpressed: (Int) -> Unit,
) {
    val context = LocalContext.current
    // Set to true by the more icon and back to false by the menu's dismiss path, and it survives
    // configuration changes.
    var isMenuShown by rememberSaveable { mutableStateOf(false) }
    BaseAccountListItem(
        { AccountPictogram(it, accountItem.cardVisual, accountItem.icon) },
        accountItem.name,
        accountItem.accountNumber,
        modifier.semantics(mergeDescendants = true) {
            role = Role.Button
            // Menu actions are also offered as accessibility actions
            if (accountItem.actions.isNotEmpty()) {
                // Each menu action becomes a custom accessibility action labelled with its
                // resource string. It calls onMenuOptionClick directly, without opening the menu
                // or calling onMenuOpen, and returns true to report the action as handled.
                customActions = accountItem.actions.map { action ->
                    CustomAccessibilityAction(context.getString(action.textResource)) {
                        onMenuOptionClick(accountItem.accountHash, action)
                        true
                    }
                }
            }
        },
        getString(accountItem.amountText.primaryLabel ?: AmountLabel.Available),
        getString(accountItem.amountText.secondaryLabel ?: AmountLabel.Balance),
        accountItem.amountText.primaryAmount,
        accountItem.amountText.secondaryAmount,
        accountItem.amountText.isLoading,
        contentDescription(accountItem),
        { onClick(accountItem.accountHash) }.takeIf { accountItem.isClickable },
        {
            // The trailing slot is empty for accounts without actions. The icon and the
            // DropdownMenu share one Box, so the menu is anchored to the icon.
            if (accountItem.actions.isNotEmpty()) {
                Box(
                    modifier = it.padding(
                        top = LumenTheme.dimensions.spacing250,
                        end = LumenTheme.dimensions.paddingContainerLargeHorizontal
                    )
                ) {
                    MoreIcon(
                        onClick = {
                            isMenuShown = true
                            onMenuOpen()
                        }
                    )
                    // Picking an item closes the menu first and then forwards the action together
                    // with this tile's account hash.
                    AccountMenu(
                        expanded = isMenuShown,
                        dismissMenu = { isMenuShown = false },
                        actions = accountItem.actions,
                        onMenuOptionClick = {
                            onMenuOptionClick(accountItem.accountHash, it)
                        }
                    )
                }
            }
        },
        {
            // Composes nothing when both notes are null, because AccountExtraNoteArea returns
            // early.
            AccountExtraNoteArea(
                accountItem.extraNote,
                accountItem.errorNote,
                Modifier.fillMaxWidth().padding(top = LumenTheme.dimensions.spacing050)
            )
        },
        {
            // The account hash is passed as the notification id that NotificationImpression
            // compares with LazyList item keys. Impressions can only match when the list keys its
            // items by accountHash.
            accountItem.notificationItem?.let { notificationItem ->
                Notification(
                    notificationItem,
                    accountItem.accountHash,
                    listState,
                    onNotificationDismissMenuShown = onNotificationDismissMenuShown,
                    remindLater = remindNotificationLater,
                    deleteNotification = deleteNotification,
                    openArrears = openArrears,
                    clickNotificationAction = clickNotificationAction,
                    deepLinkTo = deepLinkTo,
                    onNotificationImpressed = onNotificationImpressed
                )
            }
        }
    )
}

/**
 * Builds one spoken string from the name, then the account number, then the amounts. The parts are
 * appended with no separator, so any spacing or punctuation must come from the string resources. A
 * masked number announces only its unmasked part.
 */
@Composable
private fun contentDescription(
    accountItem: AccountItem
): String {
    return buildString {
        append(stringResource(ResourceIds.string.accounts_dashboard_account_name_accessibility, accountItem.name))
        accountItem.accountNumber?.let { accountNumber ->
            val text = if (accountNumber.isAccountNumberMasked()) {
                val sensitiveContent = accountItem.accountNumber.getUnmaskedPartOfAccountNumber()
                stringResource(
                    ResourceIds.string.accounts_dashboard_account_masked_number_accessibility,
                    sensitiveContent.addSpacesBetweenNumbers()
                )
            } else {
                stringResource(
                    ResourceIds.string.accounts_dashboard_account_number_accessibility,
                    accountItem.accountNumber.addSpacesBetweenNumbers()
                )
            }
            append(text)
        }
        // Primary and secondary amounts are announced in order. A missing amount adds nothing, and
        // an amount with a null label falls back to Available or Balance, as the visible label does.
        listOf(
            accountItem.amountText.primaryAmount to (accountItem.amountText.primaryLabel ?: AmountLabel.Available),
            accountItem.amountText.secondaryAmount to (accountItem.amountText.secondaryLabel ?: AmountLabel.Balance)
        ).forEach { (amount, label) ->
            amount?.let {
                // For example, primary amount "$10" with a null label reads through the Available
                // resource, and a missing secondary amount adds nothing. A Custom label uses the
                // currency resource with the label text and then the amount.
                append(
                    when (label) {
                        AmountLabel.Available -> stringResource(ResourceIds.string.accounts_dashboard_account_available_accessibility, it)
                        AmountLabel.Balance ->   stringResource(ResourceIds.string.accounts_dashboard_account_balance_accessibility, it)
                        is AmountLabel.Custom -> stringResource(ResourceIds.string.accounts_dashboard_account_currency_accessibility, label.text, it)
                        null -> ""
                    }
                )
            }
        }
    }
}

/**
 * Draws nothing. It only reports a notification impression when the list item keyed by
 * notificationId is shown with its bottom inside the viewport, allowing a tolerance of one
 * vertical container padding.
 */
@Composable
private fun NotificationImpression(
    notificationItem: NotificationItem,
    notificationId: String,
    listState: LazyListState?,
    onNotificationImpressed: (Int) -> Unit
) {
    val density = LocalDensity.current
    val paddingContainerLargeVertical = LumenTheme.dimensions.paddingContainerLargeVertical
    // Converted to pixels once, because remember has no keys, so a later density change does not
    // update it.
    val partialVisibilityOffsetPx = remember {
        with(density) { paddingContainerLargeVertical.toPx() }
    }

    // The item counts as fully visible once its bottom, less the offset, lies within the viewport bounds
    val isNotificationFullyVisible by remember {
        // derivedStateOf reads the list layout but only signals a change when the Boolean flips,
        // not on every scroll frame. A null listState, or an item that is not among the visible
        // items, gives false through == true. For example, with offset 600, size 300 and a
        // tolerance of 48 px, 852 <= 0 + 900 counts as fully visible.
        derivedStateOf {
            listState?.layoutInfo?.let { layoutInfo ->
                layoutInfo.visibleItemsInfo
                    .firstOrNull { it.key == notificationId }
                    ?.let { item ->
                        item.offset + item.size - partialVisibilityOffsetPx <=
                                layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset
                    }
            } == true
        }
    }

    // Keyed on the Boolean, so the callback runs each time visibility turns true. Scrolling the
    // item away and back reports it again.
    LaunchedEffect(isNotificationFullyVisible) {
        if (isNotificationFullyVisible) {
            onNotificationImpressed(notificationItem.id)
        }
    }
}

@Composable
private fun AccountExtraNoteArea(
    extraNote: ExtraNote?,
    errorNote: ErrorNote?,
    modifier: Modifier = Modifier
) {
    // The early return avoids composing an empty padded Column when neither note is present.
    if (extraNote == null && errorNote == null) return
    Column(modifier) {
        // The extra note is drawn above the error note, and an investment trend is aligned to the
        // end of the column.
        when (extraNote) {
            is ExtraNote.Currencies -> CurrenciesText(extraNote)
            is ExtraNote.Investment -> InvestmentTrend(extraNote, Modifier.align(alignment = Alignment.End))
            null -> {}
        }
        when (errorNote) {
            is ErrorNote.Message -> AccountErrorBanner(errorNote.text)
            is ErrorNote.LastUpdatedTime -> AccountErrorBanner(errorNote.time.getString())
            null -> {}
        }
    }
}

/**
 * Shows an optional decorative icon followed by the change text, with the percentage in
 * parentheses. For example, change "+120" with percentage "4.5%" shows "+120(4.5%)", and without a
 * percentage shows "+120". The spoken text comes from the Context-based overload.
 */
@Composable
private fun InvestmentTrend(
    investment: ExtraNote.Investment,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val theme = LumenTheme
    Row(
        modifier = modifier.semantics { contentDescription = contentDescription(investment, context) }
    ) {
        investment.icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .size(LumenTheme.dimensions.sizingIconSmall)
                    .align(Alignment.CenterVertically)
            )
        }
        Text(
            text = "${investment.change}${investment.percentage?.let { "($it)" } ?: ""}",
            modifier = Modifier.padding(start = theme.dimensions.spacing025),
            color = theme.colors.onSurfaceVariant,
            style = bodyStyle
        )
    }
}

/**
 * Uses Context rather than stringResource because the semantics block that calls it is not
 * composable. The change is always announced, and the percentage only when it is present.
 */
private fun contentDescription(
    investment: ExtraNote.Investment,
    context: Context
): String {
    return buildString {
        append(
            context.getString(
                ResourceIds.string.accounts_dashboard_account_investment_change_accessibility,
                investment.change
            )
        )
        investment.percentage?.let {
            append(
                context.getString(
                    ResourceIds.string.accounts_dashboard_account_investment_percentage_accessibility,
                    it
                )
            )
        }
    }
}

/**
 * Merging the row's semantics makes the empty-described critical icon and the message read as one
 * item.
 */
@Composable
private fun AccountErrorBanner(text: String) {
    val theme = LumenTheme
    Row(
        modifier = Modifier.padding(top = theme.dimensions.spacing050).semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.spacedBy(theme.dimensions.spacing050),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconWithFontScale(
            painter = painterResource(id = LumenIcon.Critical.size16 ?: 0),
            contentDescription = "",
            tint = theme.colors.criticalDark
        )
        Text(
            text = text,
            color = theme.colors.onSurfaceDefault,
            style = captionStyle
        )
    }
}

/**
 * clearAndSetSemantics leaves only the test tag, so screen readers skip this button. Inside the
 * tile, the menu is instead offered through the row's custom accessibility actions.
 */
@Composable
private fun MoreIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) = ButtonIconSecondary(
    icon = LumenIcon.MoreAndroid.size24,
    contentDescription = null,
    modifier = modifier.clearAndSetSemantics { testTag = "moreButton" },
    onClickAction = { onClick() }
)

/**
 * The menu closes on an outside tap through onDismissRequest, or on an Escape key release through
 * escapeKeyAction. In both cases it is closed through dismissMenu.
 */
@Composable
private fun AccountMenu(
    expanded: Boolean,
    dismissMenu: () -> Unit,
    actions: ImmutableList<AccountAction>,
    modifier: Modifier = Modifier,
    onMenuOptionClick: (AccountAction) -> Unit
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = dismissMenu,
        modifier = modifier.escapeKeyAction(onEscape = dismissMenu)
    ) {
        // Adds one menu item per action, in list order. Each click closes the menu before
        // forwarding the action.
        actions.onEach { action ->
            DropdownMenuItem(
                text = { Text(text = stringResource(action.textResource)) },
                onClick = {
                    dismissMenu()
                    onMenuOptionClick(action)
                }
            )
        }
    }
}

/**
 * Shows the banner, tracks its impression and manages the dismiss sheet. The action tap always
 * ends with clickNotificationAction, after any action-specific routing.
 */
@Composable
private fun Notification(
    notificationItem: NotificationItem,
    notificationId: String,
    listState: LazyListState?,
    modifier: Modifier = Modifier,
    onNotificationDismissMenuShown: (Int) -> Unit,
    remindLater: (Int) -> Unit,
    deleteNotification: (Int) -> Unit,
    openArrears: (Int) -> Unit,
    clickNotificationAction: (Int) -> Unit,
    deepLinkTo: (String) -> Unit,
    onNotificationImpressed: (Int) -> Unit,
) {
    var isDismissNotificationMenuShown by rememberSaveable { mutableStateOf(false) }
    // Reports the dismiss sheet as shown each time the flag turns true.
    LaunchedEffect(key1 = isDismissNotificationMenuShown) {
        if (isDismissNotificationMenuShown) {
            onNotificationDismissMenuShown(notificationItem.id)
        }
    }

    NotificationImpression(
        notificationItem = notificationItem,
        notificationId = notificationId,
        listState = listState,
        onNotificationImpressed = onNotificationImpressed
    )

    MessageContextual(
        style = notificationItem.style,
        text = notificationItem.title,
        modifier = modifier.padding(top = LumenTheme.dimensions.spacing300),
        icon = notificationItem.description,
        contentDescription = when (val action = notificationItem.action) {
            is NotificationAction.Message -> action.actionText
            is NotificationAction.Arrears -> action.actionText.getString()
            null -> null
        },
        onAction = {
            when (val action = notificationItem.action) {
                is NotificationAction.Message -> action.actionUrl?.let { deepLinkTo(it) }
                is NotificationAction.Arrears -> openArrears(notificationItem.id)
                null -> {}
            }
            clickNotificationAction(notificationItem.id)
        },
        onDismiss = if (notificationItem.canDismiss) {
            { isDismissNotificationMenuShown = true }
        } else {
            null
        }
    )

    // The sheet is composed only while the flag is set. Its onDismiss clears the flag, which
    // removes the sheet.
    if (isDismissNotificationMenuShown) {
        DismissNotificationBottomSheet(
            notificationItem = notificationItem,
            remindLater = remindLater,
            deleteNotification = deleteNotification,
            onDismiss = { isDismissNotificationMenuShown = false }
        )
    }
}

/**
 * Offers "remind me later" only when isRemindEnabled is true, while delete is always offered. Each
 * option calls its callback with the notification id and then closes the sheet.
 */
@Composable
private fun DismissNotificationBottomSheet(
    notificationItem: NotificationItem,
    modifier: Modifier = Modifier,
    remindLater: (Int) -> Unit,
    deleteNotification: (Int) -> Unit,
    onDismiss: () -> Unit
) = BottomActionSheet(
    onDismissRequest = onDismiss,
    heading = stringResource(ResourceIds.string.accounts_notification_dismiss_title),
    modifier = modifier
) {
    if (notificationItem.isRemindEnabled) {
        BottomSheetItem(
            label = stringResource(ResourceIds.string.accounts_notification_remind_me_later),
            onClick = {
                remindLater(notificationItem.id)
                onDismiss()
            }
        )
    }
    BottomSheetItem(
        label = stringResource(ResourceIds.string.account_notification_delete_notification),
        onClick = {
            deleteNotification(notificationItem.id)
            onDismiss()
        }
    )
}

@Composable
private fun CurrenciesText(
    currencies: ExtraNote.Currencies,
    modifier: Modifier = Modifier
) {
    // The same arg picks the plural form and fills the format argument. For example, 3 selects the
    // resource's form for 3 and shows 3 in the text.
    val text = pluralStringResource(currencies.stringRes, currencies.arg, currencies.arg)
    Text(
        text = text,
        modifier = modifier,
        color = LumenTheme.colors.onSurfaceVariant,
        style = bodyStyle
    )
}

/**
 * Consumes only the release of Escape. Any other key event, including the Escape press, returns
 * false so it keeps propagating.
 */
private fun Modifier.escapeKeyAction(onEscape: () -> Unit): Modifier = onKeyEvent {
    if (
        it.type == KeyEventType.KeyUp &&
        it.key == Key.Escape
    ) {
        onEscape()
        true
    } else {
        false
    }
}

/**
 * Maps Available and Balance to the Lumen default list item labels, while a Custom label shows its
 * own text unchanged.
 */
@Composable
private fun getString(text: AmountLabel) = when (text) {
    AmountLabel.Available -> stringResource(LumenResourceIds.string.account_list_item_default_primary_label)
    AmountLabel.Balance -> stringResource(LumenResourceIds.string.account_list_item_default_secondary_label)
    is AmountLabel.Custom -> text.text
}
