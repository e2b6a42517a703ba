/*
 * Draws one account-management entry as a full-width tappable row with an icon and a single title
 * line. The icon is looked up by the item's icon name in the caller's map. A tap hands the item's
 * title and url straight to the caller's callback, so the row keeps no state of its own.
 */
package com.fenletra.partnerships.ui.view.accountdetails.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.business.AccountManagementItem

/**
 * Represents a clickable manage item showing an icon and a title.
 * Tapping it passes the item's title and url to [onLinkClick].
 */
@Composable
fun ManagementItemNoDescription(
    index: Int,
    item: AccountManagementItem,
    aemIconMap: Map<String, Int>,
    onLinkClick: (title: String, destination: String) -> Unit
) {
    // Because padding comes after clickable in the modifier chain, the padded margins lie inside
    // the tap target, so a tap anywhere across the row reaches onLinkClick. The test tag uses the
    // item's index within its section, so the same tag can appear once in each section.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onLinkClick(item.title, item.url) }
            .padding(
                start = dimensionResource(id = R.dimen.spacing1_5x),
                top = dimensionResource(id = R.dimen.spacing2_5x),
                end = dimensionResource(id = R.dimen.spacing2_5x),
                bottom = dimensionResource(id = R.dimen.spacing2_5x)
            )
            .testTag("item_$index"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // An icon name that is not a key in aemIconMap falls back to the generic info drawable
        // instead of failing.
        Image(
            painter = painterResource(
                id = aemIconMap.getOrDefault(
                    item.iconName,
                    R.drawable.icon_manage_info32
                )
            ),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.sizing32))
                .testTag("icon")
        )
        Text16Left(
            value = item.title,
            modifier = Modifier
                .padding(start = HoneycombTheme.dimensions.spacing1_5x)
                .testTag("itemTitle")
        )
    }
}
