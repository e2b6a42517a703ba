/*
 * Renders a full-screen single-choice list of picker options under a top app bar with a back
 * action. The public entry point passes its arguments to a scaffold wrapper, which hands the
 * scaffold's inner padding to a lazy column of radio rows. Selection is not stored here: a row
 * shows as selected only when it equals the passed-in data, and taps are reported through
 * onItemSelected so the caller can update that value.
 */
package com.fenletra.overseaspayments.ui.common.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.overseaspayments.ui.common.model.CommonContract.PickerFieldData

@Composable
fun PickerFieldList(
    title: String,
    list: List<PickerFieldData>?,
    data: PickerFieldData?,
    onBackClicked: () -> Unit,
    onItemSelected: (PickerFieldData) -> Unit
) {
    PickerFieldListItems(
        title,
        list,
        data,
        onBackClicked,
        onItemSelected
    )
}

@Composable
private fun PickerFieldListItems(
    title: String,
    pickerFieldList: List<PickerFieldData>?,
    selectedPickerFieldData: PickerFieldData?,
    onBackClicked: () -> Unit,
    onItemSelected: (PickerFieldData) -> Unit
) {
    DefaultTopAppBarScaffold(
        title = title,
        onBackClicked = onBackClicked,
    ) {
        // The scaffold's content padding is applied so the list starts below the top app bar
        // rather than underneath it.
        PickerFieldListItemsContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it),
            list = pickerFieldList,
            data = selectedPickerFieldData,
            onItemSelected = onItemSelected
        )
    }
}

@Composable
private fun PickerFieldListItemsContent(
    modifier: Modifier,
    list: List<PickerFieldData>?,
    data: PickerFieldData?,
    onItemSelected: (PickerFieldData) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .padding(bottom = LumenTheme.dimensions.paddingPageHorizontal)
            .testTag("pickerFieldList")
    ) {
        // A null list renders as an empty column instead of failing.
        val newList = list.orEmpty()
        items(
            count = newList.size,
            key = { index -> newList[index].name + "_" + index },
            contentType = { null }
        ) { index ->
            val item = newList[index]
            // Selection is decided by equality with data, so a null data leaves every row
            // unselected.
            val selected = item == data
            val itemModifier = Modifier
                .lazyListItemPosition(index)
                .clickable { onItemSelected(item) }
            RadioButtonListItem(
                label = item.name,
                selected = selected,
                modifier = itemModifier,
                onClick = { onItemSelected(item) }
            )
            Divider()
        }
    }
}

@Composable
@Preview
fun PickerFieldListPreview() {
    // The preview shows the three sample options with nothing selected.
    FenletraTheme {
        PickerFieldList(
            "Title",
            getSamplePickerFieldData(),
            null,
            {},
            {}
        )
    }
}

internal fun getSamplePickerFieldData(): List<PickerFieldData> {
    return listOf(
        PickerFieldData("Id1", "Option 1", ""),
        PickerFieldData("Id2", "Option 2", ""),
        PickerFieldData("Id3", "Option 3", ""),
    )
}
