/*
 * Renders a titled list of text entries in which tapping an entry reports its position.
 * AMLListTemplateComposable stacks a heading, a spacer and a divider above a lazy list.
 * ListComposable passes each entry its index and the list's last index to ItemView, which draws a
 * navigation row followed by a divider only between rows.
 */
package com.fenletra.netbank.idv.ui.aml.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun AMLListTemplateComposable(
    modifier: Modifier,
    title: String,
    items: List<String>,
    onItemSelected: (Int) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleComposable(title)
        Spacer(Modifier.height(LumenTheme.dimensions.spacing4x))
        Divider()
        ListComposable(items, onItemSelected)
    }
}

@Composable
fun ItemView(
    label: String,
    index: Int,
    lastIndex: Int,
    onItemSelected: (Int) -> Unit,
) {
    NavigationListItem(
        modifier = Modifier.testTag("amlTemplateListItem${index}"),
        label = label,
        onClick = { onItemSelected(index) },
    )
    // For three items, lastIndex is 2, so dividers follow rows 0 and 1 and none follows the last
    // row.
    if (index < lastIndex) Divider()
}

@Composable
private fun ListComposable(list: List<String>, onItemSelected: (Int) -> Unit) {
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .testTag("amlTemplateList"),
        horizontalAlignment = Alignment.Start,
    ) {
        itemsIndexed(list) { index: Int, item: String ->
            ItemView(
                label = item,
                index = index,
                lastIndex = list.lastIndex,
                onItemSelected = onItemSelected,
            )
        }
    }
}

@Composable
private fun TitleComposable(title: String) {
    TextHeadingPrimary(
        title,
        Modifier
            .semantics { heading() }
            .padding(horizontal = LumenTheme.dimensions.spacing2x)
            .testTag("amlTemplateTitle"),
    )
}
