/*
 * Draws shimmering placeholders for the address book while it loads. The layout is either a column
 * of contact-item placeholders, or one section-header placeholder followed by one contact-item
 * placeholder; a themed preview is included.
 */
package com.fenletra.addressbook.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The caller's modifier applies to the column only.
 */
@Composable
internal fun AddressBookLoadingScreen(
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    PlaceholderProvider(enabled = true) {
        // 0..3 is inclusive, so four placeholders are drawn.
        for (index in 0..3) {
            ContactListItemShimmer()
        }
    }
}

/**
 * The header and the contact item share one provider with enabled = true.
 */
@Composable
fun AddressBookShimmer() {

    PlaceholderProvider(enabled = true) {
        SectionHeaderShimmer()

        ContactListItemShimmer()
    }
}

@Composable
fun ContactListItemShimmer() {
    // Fixed sample text sets the placeholder's size, and the newline makes the description two
    // lines. Shimmer comes after padding, so it covers only the inner area.
    StackedLabelDescription(
        label = "Placeholder Contact Name",
        description = "Northwind Savings Co\n000-000 0000 0000",
        labelStyle = captionStyle,
        modifier = Modifier
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.spacing250
            )
            .shimmer()
    )
}

@Preview
@Composable
private fun LoadingShimmerPreview() {
    FenletraTheme {
        // Passes enabled = false, although AddressBookShimmer's own provider passes true.
        PlaceholderProvider(enabled = false) {
            AddressBookShimmer()
        }
    }
}

@Composable
fun SectionHeaderShimmer() {
    Box(
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingPageHorizontal
        )
    ) {
        // Uses placeholder() rather than shimmer(), with only horizontal page padding from the
        // Box.
        Text(
            modifier = Modifier.placeholder(),
            text = "The text"
        )
    }
}
