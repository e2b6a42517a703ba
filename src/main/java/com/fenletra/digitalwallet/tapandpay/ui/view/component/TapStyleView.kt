package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyle
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyleViewItem
import com.fenletra.honeycomb.R
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * A view component for selecting the tap style for an account.
 *
 * Displays the available items in a vertical column, each as a radio button list item with a title
 * and body, followed by a divider. Selecting a view item invokes the [onTapStyleSelected] callback,
 * providing the corresponding TapStyle.
 *
 * @param modifier The modifier to be applied to the container.
 * @param viewItems A list of UI view containing data.
 * @param onTapStyleSelected Callback when the user selects a different tap style option.
 */
@Composable
public fun TapStyleView(
    modifier: Modifier = Modifier,
    viewItems: List<TapStyleViewItem>,
    onTapStyleSelected: (TapStyle) -> Unit,
) {
    // The selection is stored by list position, not by tap style, and it starts at 0, so the first
    // item shows as selected even though the callback has not fired. If the list is reordered or
    // shortened, the saved index can point at a different item or at none.
    var selectedIndex by rememberSaveable { mutableIntStateOf(value = 0) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every item, including the last, is followed by a divider. An empty list draws nothing.
        viewItems.forEachIndexed { index, item ->
            RadioButtonListItem(
                label = item.title,
                selected = index == selectedIndex,
                modifier = Modifier.fillMaxWidth(),
                description = item.body,
                leadingIcon = R.drawable.pictogram_uncategorised40,
                onClick = {
                    selectedIndex = index
                    onTapStyleSelected(item.tapStyle)
                },
            )
            // The same generic pictogram is used for every option.
            Divider()
        }
    }
}

/**
 * The preview lists APP_AND_TAP first, so it is the one shown as selected at the start.
 */
@Preview
@Composable
public fun TapStyleViewPreview() {
    FenletraTheme {
        TapStyleView(
            viewItems =
                listOf(
                    TapStyleViewItem(
                        tapStyle = TapStyle.APP_AND_TAP,
                        title = "Tap to pay",
                        body = "Open the app and tap your phone to make payments.",
                    ),
                    TapStyleViewItem(
                        tapStyle = TapStyle.WAKE_AND_TAP,
                        title = "Tap and go",
                        body = "Pay anyone, anywhere by tapping even if your phone is locked.",
                    ),
                ),
            onTapStyleSelected = {},
        )
    }
}
