/*
 * Renders app library entries in Compose, either as one list row per app or as a horizontal row of
 * cards. Both layouts get each app's icon through getIcon, which prefers a bundled drawable and
 * otherwise uses an icon URL chosen for the current UI mode. A tap passes the tapped App back to
 * the caller's onAppClick, and these composables keep no state of their own.
 */
package com.fenletra.netbank.ui.applibrary.view

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import com.fenletra.applibrary.commonui.LibraryCard
import com.fenletra.applibrary.commonui.LibraryCardHorizontal
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.netbank.applibrary.App
import com.fenletra.netbank.ui.applibrary.IconHelper
import com.fenletra.netbank.ui.applibrary.IconSize
import com.fenletra.netbank.ui.applibrary.getIconUrlForCurrentUIModeOrBackupIcon
import androidx.compose.ui.res.painterResource

@Composable
fun AppListItem(
    app: App,
    onAppClick: (app: App) -> Unit
) {
    // The whole row is clickable and announced as a button. The icon has an empty content
    // description, so its accessible text comes from the label and description. An app with a null
    // description shows an empty description line, and a generic pictogram is shown while the icon
    // loads.
    ListItem(
        modifier = Modifier,
        onClick = { onAppClick(app) },
        role = Role.Button,
        leadingContent = {
            ImageLoader(
                model = getIcon(app),
                contentDescription = "",
                modifier = Modifier
                    .placeholder()
                    .size(LumenTheme.dimensions.sizingAssetRegular),
                placeholder = painterResource(LumenPictogram.ProductsUncategorised.size40),
            )
        },
        trailingContent = { Chevron() },
        content = {
            StackedLabelDescription(
                label = app.title,
                description = app.description ?: "",
                labelStyle = bodyStyle
            )
        },
    )
}

@Composable
fun AppsRow(
    apps: List<App>,
    rowSetting: RowSetting,
    onAppClick: (app: App) -> Unit,
    position: Int
) {
    // The same 1x spacing is the row's vertical padding.
    val spaceBy = LumenTheme.dimensions.spacing1x

    // Test tags combine the row position with each app's index, for example "position=2" with
    // "appIndex=0", so one card can be found in the semantics tree.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.spacing2x, vertical = spaceBy)
            .testTag("position=$position"),
    ) {

        // The first card gets no start padding, so spacing appears only between cards. For
        // example, three apps produce two gaps of paddingBetweenApps.
        apps.forEachIndexed { index, app ->
            val paddingStart =
                if (index == 0) LumenTheme.dimensions.spacing000
                else rowSetting.paddingBetweenApps

            // When a row holds more than one app, each app gets a compact LibraryCard with its
            // start padding. With one app per row, it gets the wider LibraryCardHorizontal, which
            // is given no start padding.
            if (rowSetting.appsPerRow > 1) {
                LibraryCard(
                    label = AnnotatedString(app.title),
                    modifier = Modifier
                        .padding(start = paddingStart)
                        .testTag("appIndex=$index"),
                    icon = getIcon(app),
                    onClick = { onAppClick(app) }
                )
            } else {
                LibraryCardHorizontal(
                    label = AnnotatedString(app.title),
                    modifier = Modifier.testTag("appIndex=$index"),
                    model = getIcon(app),
                    onClick = { onAppClick(app) }
                )
            }
        }
    }

}

/**
 * Returns the bundled drawable resource for the app's pictogram, or its icon URL when none exists.
 */
@Composable
private fun getIcon(it: App): Any {
    // getDrawableRes returns an Int id, and takeIf keeps it only when it is positive. A result of
    // 0 or less falls through to the URL lookup, so the function returns either an Int resource or
    // the URL value.
    val context = LocalContext.current
    return IconHelper.getDrawableRes(
        context,
        it.pictogramLocalKey,
        IconSize.SIZE_40
    ).takeIf { it > 0 }
        ?: it.getIconUrlForCurrentUIModeOrBackupIcon(context)
}
