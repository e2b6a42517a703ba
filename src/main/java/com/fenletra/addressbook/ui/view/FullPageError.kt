package com.fenletra.addressbook.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.addressbook.business.model.AddressBookContent
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage

/**
 * A Component that shows a full page error state
 * @param modifier Modifier for the composable
 * @param content Content to show for the copy
 * @param onBackPressed Action to back navigate
 * @param onOkPressed Action invoked when the button is pressed, before onBackPressed
 */
@Composable
fun AddressPageError(
    modifier: Modifier = Modifier,
    content: AddressBookContent,
    onBackPressed: () -> Unit,
    onOkPressed: () -> Unit
) {
    // Scrollable so the error message and button remain reachable on short screens or with large
    // font settings.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The same content fields drive title, subtitle and button text, so an empty value there
        // shows an empty label.
        EmptyStateMessage(
            heading = content.errorStateTitle,
            image = EmptyStateImage.Drawable(
                resourceId = R.drawable.illustration_power_plug288
            ),
            modifier = Modifier,
            description = content.errorStateSubtitle,
            button = ButtonData(
                label = content.errorStateButton,
                onClick = {
                    onOkPressed()
                    onBackPressed()
                }
            )
        )
    }
}
