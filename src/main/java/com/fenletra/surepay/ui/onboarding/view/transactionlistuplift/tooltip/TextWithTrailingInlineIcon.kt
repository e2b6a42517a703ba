package com.fenletra.surepay.ui.onboarding.view.transactionlistuplift.tooltip

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** Render a [Text] with a trailing inline icon [InlineTextContent].
 *
 * The icon will be rendered after the [value] and will be appended to the last line of wrapped [value]
 *
 * @param modifier [modifier] Optional [Modifier] to be applied to the parent [Text]
 * @param textStyle [TextStyle] The style that should be applied to this composable.
 * @param color [Color] For the text of this [Text]
 * @param value [String] Text content for the [Text].
 * @param imageId [DrawableRes] Image resource to be used as the inline content
 * @param iconTint Use this param if you want to override the tint colour, ignored if null
 * @param onClickImage Onclick action for the trailing icon
 * @param iconContentDescription Content description for the icon, must be given if the icon is clickable
 */
@Composable
fun TextWithTrailingInlineIcon(
    textStyle: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    value: String,
    @DrawableRes imageId: Int,
    iconTint: Color? = null,
    onClickImage: (() -> Unit)?,
    iconContentDescription: String? = null,
) {
    // This key must match the key in the map passed as inlineContent, or the placeholder renders
    // as empty space.
    val contentId = "inlineContent"

    val annotatedString =
        buildAnnotatedString {
            // The trailing space keeps the icon apart from the last word, so the two stay on the
            // same wrapped line together.
            append("$value ")
            // The alternate text "[icon]" stands in for the icon wherever inline content is not
            // rendered, for example when the text is copied or read as plain text.
            appendInlineContent(contentId, "[icon]")
        }

    val inlineContentMap =
        createInlineContent(
            contentId = contentId,
            imageId = imageId,
            iconTint = iconTint,
            onClickImage = onClickImage,
            iconContentDescription = iconContentDescription
        )

    Text(
        modifier =
        Modifier
            .semantics(true) {
                // Merged semantics lets accessibility services activate the whole text as one
                // node, and that runs the same action as tapping the icon. It still reports
                // handled even when onClickImage is null.
                onClick("Activate") {
                    onClickImage?.invoke()
                    true
                }
            }
            .then(modifier),
        text = annotatedString,
        color = color,
        style = textStyle,
        textAlign = TextAlign.Center,
        letterSpacing = 0.5.sp,
        inlineContent = inlineContentMap
    )
}

@SuppressLint("ResourceAsColor")
private fun createInlineContent(
    contentId: String,
    imageId: Int,
    iconTint: Color?,
    onClickImage: (() -> Unit)?,
    iconContentDescription: String?
) = mapOf(
    contentId to
        InlineTextContent(
            Placeholder(
                14.sp,
                14.sp,
                PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // Each Placeholder is 14sp square and centred on the text line, so the drawable is
            // scaled into that box whatever its own size.
            val painter = painterResource(id = imageId)
            // A null iconTint leaves colorFilter null, so the drawable keeps its own colours.
            val colorFilter = iconTint?.let { ColorFilter.tint(it) }
            // Inline trailing icon
            Image(
                painter = painter,
                contentDescription = iconContentDescription,
                modifier =
                Modifier.clickable {
                    // The icon is clickable even when onClickImage is null. In that case a tap
                    // does nothing.
                    onClickImage?.invoke()
                },
                colorFilter = colorFilter
            )
        }
)
