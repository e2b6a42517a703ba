/*
 * Builds the rows of the account dashboard's lazy list. Each LazyListScope extension adds one
 * section, and the divider and placeholder lambdas are ready-made item bodies. Sections take key
 * and contentType from each model, so Compose keeps row identity across updates and reuses layouts
 * between rows of the same kind; this is what lets Modifier.animateItem animate moves. Five
 * sections draw an ItemDivider under every row except the last, and three of them open with a
 * SectionDivider item only when their list is non-empty. Callbacks are passed on to tiles, bound
 * to the row's item where a tile needs it.
 */
package com.fenletra.accounts.dashboard.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.accounts.dashboard.ui.view.widgets.AccountPlaceHolderTile
import com.fenletra.accounts.dashboard.ui.view.widgets.BillHubPlaceHolderTile
import com.fenletra.accounts.dashboard.ui.view.widgets.SectionDivider
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import com.fenletra.accounts.dashboard.ui.models.AccountAction
import com.fenletra.accounts.dashboard.ui.models.AccountGroupTitleItem
import com.fenletra.accounts.dashboard.ui.models.AccountItem
import com.fenletra.accounts.dashboard.ui.models.AccountListBaseItem
import com.fenletra.accounts.dashboard.ui.models.ApplicationReminderItem
import com.fenletra.accounts.dashboard.ui.models.BillsItem
import com.fenletra.accounts.dashboard.ui.models.EmptyStateItem
import com.fenletra.accounts.dashboard.ui.models.EntryPointItem
import com.fenletra.accounts.dashboard.ui.models.ErrorBannerItem
import com.fenletra.accounts.dashboard.ui.models.MoneyManagementItem
import com.fenletra.accounts.dashboard.ui.models.NetPositionItem
import com.fenletra.accounts.dashboard.ui.models.PartnershipService
import com.fenletra.accounts.dashboard.ui.models.PartnershipServiceItem
import com.fenletra.accounts.dashboard.ui.models.ViewMoreItem
import com.fenletra.accounts.dashboard.ui.models.getString
import com.fenletra.accounts.dashboard.ui.view.widgets.AccountTile
import com.fenletra.accounts.dashboard.ui.view.widgets.ApplicationReminderTile
import com.fenletra.accounts.dashboard.ui.view.widgets.ItemDivider
import com.fenletra.accounts.dashboard.ui.view.widgets.BillHubTile
import com.fenletra.accounts.dashboard.ui.view.widgets.EmptyStateTile
import com.fenletra.accounts.dashboard.ui.view.widgets.MoneyManagementTile
import com.fenletra.accounts.dashboard.ui.view.widgets.NavigationTileState
import com.fenletra.accounts.dashboard.ui.view.widgets.NavigationTileWithSpinner
import com.fenletra.accounts.dashboard.ui.view.widgets.NetPositionSection
import com.fenletra.accounts.dashboard.ui.view.widgets.PartnershipServiceTile
import com.fenletra.accounts.dashboard.ui.view.widgets.SectionTitleTile
import com.fenletra.accounts.dashboard.ui.view.widgets.ViewMoreTile
import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.MessageBanner

// Placeholder rows: a bill hub tile, a divider and three account tiles.
internal val placeHolderItem: @Composable LazyItemScope.() -> Unit = {
    BillHubPlaceHolderTile()
    SectionDivider()
    AccountPlaceHolderTile()
    AccountPlaceHolderTile()
    AccountPlaceHolderTile()
}

// Animated dividers placed between the sections of the account list.
internal val firstSectionDividerItem: @Composable LazyItemScope.() -> Unit = {
    SectionDivider(Modifier.animateItem())
}

internal val secondSectionDividerItem: @Composable LazyItemScope.() -> Unit = {
    SectionDivider(Modifier.animateItem())
}

internal val thirdSectionDividerItem: @Composable LazyItemScope.() -> Unit = {
    SectionDivider(Modifier.animateItem())
}

/**
 * Account rows, the empty state, net position and group titles each get their own tile, while the
 * other model types listed in the when draw no tile here. A row then gets an ItemDivider unless it
 * is the last row or the next row is a NetPositionItem. For example, with [AccountItem,
 * NetPositionItem, AccountItem] only index 1 gets a divider. The listState goes to AccountTile
 * along with the menu and notification callbacks.
 */
internal fun LazyListScope.accountSectionItems(
    items: ImmutableList<AccountListBaseItem>,
    listState: LazyListState,
    onAccountTileClick: (accountRef: String) -> Unit,
    openSettings: () -> Unit,
    openProducts: () -> Unit,
    trackMenuOpen: () -> Unit,
    clickMenuOption: (location: String, action: AccountAction) -> Unit,
    onNotificationDismissMenuShown: (id: Int) -> Unit,
    remindNotificationLater: (id: Int) -> Unit,
    deleteNotification: (id: Int) -> Unit,
    openArrears: (id: Int) -> Unit,
    clickNotificationAction: (id: Int) -> Unit,
    deepLinkTo: (link: String) -> Unit,
    onNotificationImpressed: (id: Int) -> Unit
) =
    itemsIndexed(
        items = items,
        key = { _, item -> item.key },
        contentType = { _, item -> item.contentType },
        itemContent = { index, item ->
            when (item) {
                is AccountItem -> AccountTile(
                    accountItem = item,
                    onClick = onAccountTileClick,
                    modifier = Modifier.animateItem(),
                    listState = listState,
                    onMenuOpen = trackMenuOpen,
                    onMenuOptionClick = clickMenuOption,
                    onNotificationDismissMenuShown = onNotificationDismissMenuShown,
                    remindNotificationLater = remindNotificationLater,
                    deleteNotification = deleteNotification,
                    openArrears = openArrears,
                    clickNotificationAction = clickNotificationAction,
                    deepLinkTo = deepLinkTo,
                    onNotificationImpressed = onNotificationImpressed
                )

                is EmptyStateItem -> EmptyStateTile(
                    item = item,
                    modifier = Modifier.animateItem(),
                    openSettings = openSettings,
                    openProducts = openProducts
                )

                is NetPositionItem -> NetPositionSection(
                    item = item,
                    modifier = Modifier.animateItem()
                )

                is AccountGroupTitleItem -> SectionTitleTile(
                    item = item,
                    modifier = Modifier.animateItem()
                )

                is EntryPointItem,
                is BillsItem,
                is ErrorBannerItem,
                is ApplicationReminderItem,
                is PartnershipServiceItem,
                is MoneyManagementItem,
                ViewMoreItem -> {
                }
            }

            // No divider after the last item or right before a net position section
            val isNotLast = index != items.lastIndex
            val isNotLastNetPosition = items.getOrNull(index + 1) !is NetPositionItem
            if (isNotLast && isNotLastNetPosition) {
                // getOrNull returns null past the end, and null passes the !is check, so the
                // isNotLast test is what stops a trailing divider.
                ItemDivider(content = item, modifier = Modifier.animateItem())
            }
        }
    )

/**
 * Adds one ApplicationReminderTile per reminder with the shared list state and the reminder
 * callbacks. Rows are divided except after the last, so a single reminder has no divider.
 */
internal fun LazyListScope.applicationReminderItems(
    items: ImmutableList<ApplicationReminderItem>,
    listState: LazyListState,
    remindLater: (id: Int) -> Unit,
    deleteReminder: (id: Int) -> Unit,
    clickAction: (id: Int) -> Unit,
    deepLinkTo: (link: String) -> Unit,
    onReminderImpressed: (id: Int) -> Unit
) =
    itemsIndexed(
        items = items,
        key = { _, item -> item.key },
        contentType = { _, item -> item.contentType },
        itemContent = { index, item ->
            ApplicationReminderTile(
                item = item,
                modifier = Modifier.animateItem(),
                state = listState,
                remindLater = remindLater,
                deleteReminder = deleteReminder,
                clickAction = clickAction,
                deepLinkTo = deepLinkTo,
                onReminderImpressed = onReminderImpressed
            )
            if (items.lastIndex != index) ItemDivider(content = item, modifier = Modifier.animateItem())
        }
    )

/**
 * Adds at most one lazy item for the bill hub; a null billsItem adds nothing, and so also no
 * divider.
 */
internal fun LazyListScope.billSectionItem(billsItem: BillsItem?, clickBillHub: () -> Unit) {
    if (billsItem != null) item(key = billsItem.key, contentType = billsItem.contentType) {
        // For Content, formatArg is used as a format argument when present, and the bare subtitle
        // resource is used when it is null.
        when (billsItem) {
            is BillsItem.Content -> BillHubTile(
                title = stringResource(id = billsItem.titleRes),
                subtitle = billsItem.subtitle.formatArg?.let { arg ->
                    stringResource(id = billsItem.subtitle.resId, arg)
                } ?: stringResource(id = billsItem.subtitle.resId),
                modifier = Modifier.animateItem(),
                clickBillHub = clickBillHub
            )

            // Matched by equality rather than by type, since PlaceHolder is referenced as a single
            // value.
            BillsItem.PlaceHolder -> BillHubPlaceHolderTile()
        }
        // The divider is inside the same lazy item, so it appears and animates together with the
        // bill tile or its placeholder.
        SectionDivider(modifier = Modifier.animateItem())
    }
}

/**
 * Adds bottom navigation entries as spinner tiles with a resolved label and an optional
 * description; a click hands the tapped EntryPointItem to the callback.
 */
internal fun LazyListScope.bottomSectionItems(
    items: ImmutableList<EntryPointItem>,
    clickBottomEntryPoint: (EntryPointItem) -> Unit
) {
    // The leading divider has no key, so the list places it by position. Its content type is
    // shared with the other sections' leading dividers.
    if (!items.isEmpty()) item(
        contentType = SECTION_DIVIDER_CONTENT_TYPE
    ) { SectionDivider() }

    // Keys come from each EntryPointItem and must be distinct across the whole lazy list.
    itemsIndexed(
        items = items,
        key = { _, item -> item.key },
        contentType = { _, item -> item.contentType },
        itemContent = { index, item ->
            NavigationTileWithSpinner(
                label = stringResource(id = item.label),
                modifier = Modifier.animateItem(),
                description = item.description?.let { stringResource(id = it) },
                state = when (item) {
                    // An entry equal to PartnershipService.Loading shows the loading state and one
                    // equal to PartnershipService.Error shows the error state; any other entry
                    // shows DEFAULT.
                    PartnershipService.Loading -> NavigationTileState.LOADING
                    PartnershipService.Error -> NavigationTileState.ERROR
                    else -> NavigationTileState.DEFAULT
                },
                onClick = { clickBottomEntryPoint(item) }
            )
            if (items.lastIndex != index) ItemDivider(content = item, modifier = Modifier.animateItem())
        }
    )
}

/**
 * Adds one critical MessageBanner when an error is present. It uses the error message as text, the
 * description as icon and, if set, the update time as the action label; null adds no item.
 */
internal fun LazyListScope.errorBannerItem(error: ErrorBannerItem?) {
    if (error != null) {
        item(key = error.key, contentType = error.contentType) {
            MessageBanner(
                style = BannerMessage.Critical,
                text = error.errorMessage.getString(),
                modifier = Modifier.animateItem(),
                icon = error.description,
                actionLabel = error.updateTime?.getString()
            )
        }
    }
}

/**
 * Money management rows open through navigateToMoneyManagement, a ViewMoreItem row calls viewMore,
 * and group titles render as section titles. Any other type draws no tile but still gets an
 * ItemDivider unless it is the last row.
 */
internal fun LazyListScope.moneyManagementItems(
    items: ImmutableList<AccountListBaseItem>,
    navigateToMoneyManagement: (MoneyManagementItem) -> Unit,
    viewMore: () -> Unit
) {
    // The section divider is added only for a non-empty list, so an empty section adds no items at
    // all.
    if (!items.isEmpty()) item(
        contentType = SECTION_DIVIDER_CONTENT_TYPE
    ) { SectionDivider() }

    // All rows share one itemsIndexed call, so the divider rule counts them together. For example,
    // a title, two money rows and view-more give dividers under the first three rows.
    itemsIndexed(
        items = items,
        key = { _, item -> item.key },
        contentType = { _, item -> item.contentType },
        itemContent = { index, item ->
            when (item) {
                is MoneyManagementItem -> MoneyManagementTile(
                    item = item,
                    modifier = Modifier.animateItem(),
                    onClick = navigateToMoneyManagement
                )

                is ViewMoreItem -> ViewMoreTile(modifier = Modifier.animateItem(), onClick = viewMore)
                is AccountGroupTitleItem -> SectionTitleTile(item = item, modifier = Modifier.animateItem())
                else -> Unit
            }
            if (items.lastIndex != index) ItemDivider(content = item, modifier = Modifier.animateItem())
        }
    )
}

/**
 * Partnership services render as tiles whose click passes the service item, and group titles
 * render as headings. The other listed types draw nothing but still get an ItemDivider unless they
 * are last.
 */
internal fun LazyListScope.serviceSectionItems(
    items: ImmutableList<AccountListBaseItem>,
    onExternalServiceClick: (PartnershipServiceItem) -> Unit
) {
    // The same non-empty guard and shared divider content type as the other sections.
    if (!items.isEmpty()) item(contentType = SECTION_DIVIDER_CONTENT_TYPE) { SectionDivider() }

    itemsIndexed(
        items = items,
        key = { _, item -> item.key },
        contentType = { _, item -> item.contentType },
        itemContent = { index, item ->
            when (item) {
                is PartnershipServiceItem -> PartnershipServiceTile(
                    partnershipServiceItem = item,
                    modifier = Modifier.animateItem(),
                    onClick = { onExternalServiceClick(item) }
                )

                is AccountGroupTitleItem -> SectionTitleTile(item = item, modifier = Modifier.animateItem())
                is AccountItem,
                is NetPositionItem,
                is EntryPointItem,
                is BillsItem,
                is EmptyStateItem,
                is ApplicationReminderItem,
                is ErrorBannerItem,
                is MoneyManagementItem,
                ViewMoreItem -> {
                }
            }
            if (items.lastIndex != index) ItemDivider(content = item, modifier = Modifier.animateItem())
        }
    )
}

/**
 * Adds a single shimmer loading row under a fixed key; lazy list keys must be unique, so it can
 * appear only once in a list.
 */
internal fun LazyListScope.shimmerItems() =
    item(key = SHIMMER_ITEM_KEY, contentType = SHIMMER_CONTENT_TYPE) { ShimmerTile() }

private const val SHIMMER_ITEM_KEY = "shimmer"

/**
 * Content types are plain strings, and rows with equal types may reuse each other's compositions.
 */
private const val SHIMMER_CONTENT_TYPE = "ShimmerType"

/**
 * Used by the leading divider of the bottom, money management and service sections.
 */
private const val SECTION_DIVIDER_CONTENT_TYPE = "SectionDividerType"
