/*
 * Shows three SwitchListItem rows in a Column with dividers between them. Each row keeps its own
 * saved checked flag, which starts at true. The rows differ in description style (bodyStyle or
 * captionStyle) and in whether a size-24 account icon leads.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

@Composable
internal fun SwitchListItemVariants() {
    Column {
        // rememberSaveable keeps this flag across recomposition and restored saved state. Each row
        // owns a separate flag, so toggling one row leaves the others unchanged.
        var checked by rememberSaveable { mutableStateOf(true) }
        // The callback flips the saved flag instead of reading a passed value: one call turns true
        // into false, and the next turns it back to true.
        SwitchListItem(
            "CheckboxListItem",
            checked,
            onCheckedChanged = { checked = !checked },
            description = "Description",
            descriptionStyle = bodyStyle,
            leadingIcon = LumenIcon.Account.size24
        )
        Divider()
        var checkedCaption by rememberSaveable { mutableStateOf(true) }
        SwitchListItem(
            label = "CheckboxListItem",
            checked = checkedCaption,
            onCheckedChanged = { checkedCaption = !checkedCaption },
            description = "Description CaptionStyle",
            descriptionStyle = captionStyle,
            leadingIcon = LumenIcon.Account.size24
        )
        Divider()
        // This row omits leadingIcon, so SwitchListItem uses its default for that parameter.
        var checkedNoIcon by rememberSaveable { mutableStateOf(true) }
        SwitchListItem(
            label = "CheckboxListItem",
            checked = checkedNoIcon,
            onCheckedChanged = { checkedNoIcon = !checkedNoIcon },
            description = "No icon",
            descriptionStyle = bodyStyle
        )
    }
}
