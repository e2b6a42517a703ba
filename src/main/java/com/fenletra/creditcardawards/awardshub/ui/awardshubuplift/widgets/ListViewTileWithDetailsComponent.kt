/*
 * Builds a rounded, elevated card that places two caller-supplied slots in one row, with icon
 * content on the left, a VerticalDivider in the middle and the details slot on the right. The
 * caller's modifier goes to the outer Surface, which sets the shape, background colour and
 * elevation from HoneycombTheme. The Row takes its height from the children's minimum intrinsic
 * heights, so each child is measured against the same row height. SampleViewRowItem previews the
 * card with an 80dp yellow box and a column that holds text and a button.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Uses cards layout to display info set in the screen
 *
 */
@Composable
fun ListViewTileWithDetailsComponent(
    modifier: Modifier = Modifier,
    imageIconContent: @Composable () -> Unit,
    textDetailsWithButton: @Composable () -> Unit
) {

    // The corner radius comes from sizing16 and the elevation comes from spacing0_5x; both are
    // read from the current HoneycombTheme, so the card has to be composed inside that theme.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(
            CornerSize(HoneycombTheme.dimensions.sizing16)
        ),
        color = HoneycombTheme.colors.background,
        elevation = HoneycombTheme.dimensions.spacing0_5x
    ) {
       // IntrinsicSize.Min fixes the row height to the tallest child's minimum intrinsic height;
       // without it, a child that fills the maximum height would have no bounded height to fill.
       Row(
           modifier = Modifier.height(IntrinsicSize.Min),
           horizontalArrangement = Arrangement.Start,
           verticalAlignment = Alignment.CenterVertically
       ) {
           // The order of these three calls sets the left-to-right order of the icon, the divider
           // and the details.
           imageIconContent()
           VerticalDivider()
           textDetailsWithButton()
       }
    }

}

@Preview(showBackground = true)
@Composable
fun SampleViewRowItem(){
    HoneycombTheme {
        // The trailing lambda is passed as textDetailsWithButton.
        ListViewTileWithDetailsComponent(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            imageIconContent = {
                Box(
                    Modifier
                        .width(80.dp)
                        .height(80.dp)
                        .background(Color.Yellow)
                ) {

                }
            }
        ){
            // fillMaxWidth takes the width left over after the 80dp box and the divider.
            Column(
                modifier = Modifier.padding(24.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text14SecondaryLeft(value ="some test in the text view")

                OutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { }) {
                    Text12Left(
                      modifier = Modifier
                          .fillMaxWidth()
                          .padding(top = 12.dp, bottom = 12.dp),
                        value = "Some Action",
                        textColor = HoneycombTheme.colors.textSecondary
                    )
                }

            }

        }
    }
}
