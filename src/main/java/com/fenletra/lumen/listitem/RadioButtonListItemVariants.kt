/*
 * Shows three radio-button list rows in a column, separated by dividers. The rows share one saved
 * selection index, so tapping a row selects it and clears the others.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.getBodyStyle
import com.fenletra.lumen.textstyle.getCaptionStyle
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

@Composable
internal fun RadioButtonListItemVariants() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // rememberSaveable keeps the index across recomposition and saved-state restore. It starts
        // at 0, so the first row begins selected. Each row's selected flag is true only when the
        // index equals that row's position.
        var selectedTab by rememberSaveable { mutableIntStateOf(0) }
        RadioButtonListItem(
            label = "RadioButtonListItem",
            selected = selectedTab == 0,
            description = "Description BodyStyle",
            descriptionStyle = getBodyStyle(),
            leadingIcon = LumenIcon.Account.size24,
            onClick = { selectedTab = 0 },
        )

        Divider()

        RadioButtonListItem(
            label = "RadioButtonListItem",
            selected = selectedTab == 1,
            description = "Description CaptionStyle",
            descriptionStyle = getCaptionStyle(),
            leadingIcon = LumenIcon.Accounts.size24,
            onClick = { selectedTab = 1 },
        )

        Divider()

        // The third row passes a caption style but no description or leading icon. Tapping it sets
        // the index to 2, which deselects the row that was chosen before.
        RadioButtonListItem(
            label = "RadioButtonListItem",
            selected = selectedTab == 2,
            descriptionStyle = getCaptionStyle(),
            onClick = { selectedTab = 2 },
        )
    }
}
