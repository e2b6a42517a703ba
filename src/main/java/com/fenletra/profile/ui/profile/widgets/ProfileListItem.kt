/*
 * Renders one profile action as a navigation list row, with an optional small divider below it.
 * The row's icon is the item's 24-size icon when one is set, otherwise its plain drawable. A click
 * sends the item's action URI and tag to the caller's deeplink callback when a URI is present, and
 * otherwise runs the item's own action. The two previews differ only in whether the divider is
 * shown.
 */
package com.fenletra.profile.ui.profile.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.fenletra.icons.FenletraLumenIcons
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.profile.viewitem.ProfileUpliftItem

@Composable
fun ProfileListItem(
    modifier: Modifier = Modifier,
    item: ProfileUpliftItem.ProfileAction,
    onDeeplinkAction: (String, String) -> Unit,
) {
    val icon = item.icon
    // If icon is null, the row falls back to iconDrawable.
    val iconRes = icon?.size24 ?: item.iconDrawable

    NavigationListItem(
        label = stringResource(item.titleId),
        modifier = modifier,
        leadingIcon = iconRes,
        onClick = {
            // A deeplink takes precedence over the item's own action
            val actionUri = item.actionUri
            if (actionUri != null) {
                // The item's tag is passed along with the URI, so the callback receives both.
                onDeeplinkAction(actionUri, item.tag)
            } else {
                // When both actionUri and action are null, as in the previews, a click does
                // nothing.
                item.action?.invoke()
            }
        },
    )
    // The divider is emitted after the row rather than inside it, so the caller's modifier does
    // not apply to it.
    if (item.showBottomDivider) Divider(type = DividerType.SMALL_PRIMARY)
}

@Preview
@Composable
fun ProfileListItemWithDividerPreview() =
    FenletraTheme {
        ProfileListItem(
            item =
                ProfileUpliftItem.ProfileAction(
                    titleId = R.string.profile_section_title_yourapp_prov_number,
                    iconDrawable = FenletraLumenIcons.AngleRight.size24,
                    actionUri = null,
                    action = null,
                    showBottomDivider = true,
                    tag = "",
                ),
            onDeeplinkAction = { _, _ -> },
        )
    }

@Preview
@Composable
fun ProfileListItemWithoutDividerPreview() =
    FenletraTheme {
        ProfileListItem(
            item =
                ProfileUpliftItem.ProfileAction(
                    titleId = R.string.profile_section_title_yourapp_prov_number,
                    iconDrawable = FenletraLumenIcons.AngleRight.size24,
                    actionUri = null,
                    action = null,
                    showBottomDivider = false,
                    tag = "",
                ),
            onDeeplinkAction = { _, _ -> },
        )
    }
