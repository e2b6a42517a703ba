/*
 * Draws a full-width, rounded, elevated card for one BonusPointsContent: an image on top, then a
 * description and an outlined button below it. BonusPointsInfoTile builds the card and delegates
 * the lower half to EshopActionButtonComponent, which uses ButtonTextContent for the button label.
 * The card does no navigation itself; a tap only passes the content's ssoUrl to the caller's
 * onClickAction.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.BonusPointsContent
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The default onClickAction is a no-op, so the button does nothing unless the caller supplies a
 * handler.
 */
@Composable
fun BonusPointsInfoTile(
    item: BonusPointsContent,
    onClickAction: (String) -> Unit = {}
) {
    // The Surface shape also clips its content, so the top image follows the sizing16 rounded
    // corners.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        elevation = HoneycombTheme.dimensions.spacing0_5x,
        shape = RoundedCornerShape(
            CornerSize(HoneycombTheme.dimensions.sizing16)
        ),
        color = HoneycombTheme.colors.background,
        content = {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // This row has no padding, so the image reaches the card edges, unlike the
                // spacing3x-padded row below.
                Row {
                    ImageIconComponent(
                        modifier = Modifier
                            .fillMaxHeight(),
                        iconImageUrl = item.imageUrl
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(HoneycombTheme.dimensions.spacing3x),
                ) {
                    EshopActionButtonComponent(item = item, onClickAction = onClickAction)
                }
            }
        }
    )
}

@Composable
fun EshopActionButtonComponent(item: BonusPointsContent, onClickAction: (String) -> Unit) {
    Column {
        // A null description becomes an empty string, so the Text still composes and keeps its
        // test tag.
        DescriptionTextView(
            text = item.description ?: "",
            modifier = Modifier.testTag("earnBonusPointsEshopInfo")
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        // The click lambda reads item.ssoUrl at tap time and sends an empty string when it is
        // null, so handlers must cope with "".
        ButtonActionPrimaryOutlinedWithColor(
            modifier = Modifier
                .height(HoneycombTheme.dimensions.sizing46),
            onClickAction = {
                onClickAction.invoke(item.ssoUrl ?: "")
            },
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = HoneycombTheme.colors.brand
            ),
            backgroundColor = HoneycombTheme.colors.backgroundBrandPressed,
            content = {
                ButtonTextContent(
                    contentDescription = null,
                    text = item.buttonText ?: "",
                    testTagSource = "earnBonusPointsEshopButtonInfo",
                    color = HoneycombTheme.colors.textDarkStatic,
                )
            }
        )
    }
}

/**
 * Keeps the label's colour and test tag configurable so other buttons can reuse it.
 */
@Composable
fun ButtonTextContent(
    contentDescription: String?,
    text: String,
    testTagSource: String,
    color: Color
) {
    // The tag goes on the Text's modifier, so UI tests can find the label by testTagSource.
    Text12Center(
        value = text,
        contentDescription = contentDescription,
        textColor = color,
        modifier = Modifier.testTag(testTagSource)
    )
}
