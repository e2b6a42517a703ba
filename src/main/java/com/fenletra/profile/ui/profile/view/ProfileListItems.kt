/*
 * Adds one lazy-list row per ProfileUpliftItem, picking the widget from the item's subtype and
 * passing the caller's callbacks to the interactive rows. Each row gets a 1-based position through
 * lazyListItemPosition. Headers, profile actions and dividers also get test tags, while app
 * version and client number rows get none.
 */
package com.fenletra.profile.ui.profile.view

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.profile.ui.profile.viewitem.ProfileUpliftItem
import com.fenletra.profile.ui.profile.widgets.AppVersionItem
import com.fenletra.profile.ui.profile.widgets.ClientNumberItem
import com.fenletra.profile.ui.profile.widgets.ProfileListItem
import androidx.compose.ui.res.stringResource

/**
 * As an extension on LazyListScope it must be called inside a lazy list's content block, and an
 * empty list adds no rows.
 */
internal fun LazyListScope.personalProfileItems(
    profileItems: ImmutableList<ProfileUpliftItem>,
    onDeeplinkAction: (String, String) -> Unit,
    onAppVersionAction: () -> Unit,
    onClientNumberCopy: (String) -> Unit,
) {
    // Each branch passes index + 1, so the first item reports position 1 and the third reports 3.
    // Headers resolve their heading from the item's string resource id.
    itemsIndexed(profileItems) { index, item ->
        when (item) {
            is ProfileUpliftItem.HeaderItem -> SectionHeader(
                heading = stringResource(item.titleId),
                modifier = Modifier
                    .lazyListItemPosition(index + 1)
                    .testTag("sectionHeader"),
            )

            is ProfileUpliftItem.ProfileAction -> ProfileListItem(
                modifier = Modifier
                    .testTag("profileItem")
                    .lazyListItemPosition(index + 1),
                item = item,
                onDeeplinkAction = onDeeplinkAction,
            )

            is ProfileUpliftItem.DividerItem -> Divider(
                modifier = Modifier
                    .testTag("divider")
                    .lazyListItemPosition(index + 1),
                type = DividerType.LARGE_PRIMARY,
            )

            is ProfileUpliftItem.AppVersionItem -> AppVersionItem(
                modifier = Modifier.lazyListItemPosition(index + 1),
                item = item,
                versionAction = onAppVersionAction,
            )

            is ProfileUpliftItem.ClientNumberItem -> ClientNumberItem(
                modifier = Modifier.lazyListItemPosition(index + 1),
                item = item,
                onClientNumberCopy = onClientNumberCopy,
            )
        }
    }
}
