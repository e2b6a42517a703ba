/*
 * Draws one account-management entry as a full-width tappable row, with an icon beside a column
 * holding the title and a secondary-styled description. Icon lookup and click handling work as in
 * the no-description row: the caller's map picks the drawable, and a tap passes the title and url
 * to the callback. Only the layout differs, with taller vertical padding and top alignment for the
 * two lines of text.
 */
package com.fenletra.partnerships.ui.view.accountdetails.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.business.AccountManagementItem

/**
 * Represents a clickable manage item showing an icon, a title and a description.
 * Tapping it passes the item's title and url to [onLinkClick].
 */
@Composable
fun ManagementItemWithDescription(
    index: Int,
    item: AccountManagementItem,
    aemIconMap: Map<String, Int>,
    onLinkClick: (title: String, destination: String) -> Unit
) {
    // Top alignment keeps the icon level with the title rather than centring it against the
    // combined height of title and description. Placing padding after clickable keeps the padded
    // margins tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onLinkClick(item.title, item.url) }
            .padding(
                start = dimensionResource(id = R.dimen.spacing1_5x),
                top = dimensionResource(id = R.dimen.spacing3x),
                end = dimensionResource(id = R.dimen.spacing2_5x),
                bottom = dimensionResource(id = R.dimen.spacing3x)
            )
            .testTag("item_$index"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Unknown icon names fall back to the generic info drawable.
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
        // The column's start inset is shared by title and description, so both line up after the
        // icon.
        Column(
            modifier = Modifier
                .padding(start = HoneycombTheme.dimensions.spacing1_5x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text16Left(
                value = item.title,
                modifier = Modifier.testTag("itemTitle")
            )
            // A null description is shown as empty text. Calling this row directly for an item
            // without a description still works, but it still draws the description element with
            // its top padding.
            Text16SecondaryLeft(
                value = item.description ?: "",
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing1x)
                    .testTag("itemDescription")
            )
        }
    }
}
