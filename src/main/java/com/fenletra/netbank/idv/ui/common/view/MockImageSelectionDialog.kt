/*
 * Shows a modal list of named bitmaps from MockImageProvider and hands the tapped bitmap to the
 * caller. The list starts empty and is filled once by a LaunchedEffect, which triggers the
 * recomposition that populates the LazyColumn. Test tags give UI tests stable handles on the
 * heading, the list and each row.
 */
package com.fenletra.netbank.idv.ui.common.view

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.idv.ui.common.MockImageProvider

/**
 * A debug dialog that allows the user to select a mock image(bitmap).
 */
@Composable
public fun MockImageSelectionDialog(onBitmapSelected: (Bitmap) -> Unit, onDismissRequest: () -> Unit) {
    // Dialog calls onDismissRequest on back press or an outside tap.
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        FenletraTheme {
            Surface(
                color = LumenTheme.colors.surfaceDefault,
            ) {
                // remember keeps the loaded list across recompositions. It starts empty, so the
                // first frame shows only the heading and divider.
                var mockImages by remember { mutableStateOf<List<Pair<String, Bitmap>>>(emptyList()) }
                val context = LocalContext.current
                // Keyed on Unit, this runs once each time the dialog enters composition, so
                // reopening the dialog loads the bitmaps again.
                LaunchedEffect(Unit) {
                    mockImages = MockImageProvider.getDebugBitmaps(context)
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TextHeadingSecondaryBold(
                        text = "Select an image",
                        modifier = Modifier
                            .padding(LumenTheme.dimensions.spacing200)
                            .testTag("mockImageSelectionDialogHeading"),
                    )
                    Divider()
                    LazyColumn(modifier = Modifier.fillMaxSize().testTag("mockImageSelectionDialogList")) {
                        // Each pair is destructured so its name is shown and its bitmap is passed
                        // on tap. The index makes each tag unique, so the first row is
                        // "mockImageSelectionDialogListItem0".
                        itemsIndexed(mockImages) { index, (mockName, bitmap) ->
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .testTag("mockImageSelectionDialogListItem$index")
                                    .clickable {
                                        // clickable comes before padding, so the padded area also
                                        // takes taps. Selecting a row does not close the dialog;
                                        // closing is left to the caller.
                                        onBitmapSelected(bitmap)
                                    }
                                    .padding(LumenTheme.dimensions.spacing200),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                TextBody(
                                    text = mockName,
                                )
                            }
                            // A divider follows every row, including the last.
                            Divider()
                        }
                    }
                }
            }
        }
    }
}
