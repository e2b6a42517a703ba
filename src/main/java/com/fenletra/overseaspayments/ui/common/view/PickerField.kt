/*
 * Draws a form field that looks like an outlined input but acts as a button. It shows a label on
 * top, then a full-width outlined button holding either the chosen text or a muted placeholder
 * beside a chevron, then optional supporting text below. PickerField builds this from the private
 * Label, ButtonText and SupportingText pieces inside one Column. The isError flag drives the
 * button's border color as well as the supporting text's icon and color. The field keeps no state:
 * the caller supplies text and receives taps through onClicked, and nothing changes on screen
 * until the caller passes new text.
 */
package com.fenletra.overseaspayments.ui.common.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import androidx.compose.material3.Text

/**
 * The text argument decides what the button shows: an empty string shows the placeholder, and any
 * other string shows itself.
 */
@Composable
fun PickerField(
    text: String,
    label: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    supportingText: String? = null,
    onClicked: () -> Unit
) {
    Column(modifier) {
        Label(label)
        // The button fills the Column's width and is at least sizing600 tall, so it keeps the same
        // height whether it shows the placeholder or a value. The testTag lets UI tests find it.
        // The border switches to criticalBase when isError is true, and uses borderVariantBase
        // otherwise.
        OutlinedButton(
            onClick = onClicked,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = LumenTheme.dimensions.sizing600)
                .testTag("pickerField"),
            shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
            border = BorderStroke(
                width = LumenTheme.dimensions.strokeWeight012,
                color = if (isError) LumenTheme.colors.criticalBase else LumenTheme.colors.borderVariantBase
            ),
            contentPadding = PaddingValues(
                horizontal = LumenTheme.dimensions.paddingInputHorizontal,
                vertical = LumenTheme.dimensions.paddingInputVertical
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This uses isEmpty rather than isBlank, so text made only of spaces counts as a
                // value and shows as blank space instead of the placeholder.
                if (text.isEmpty()) {
                    // weight(1f) gives the text all the width left after the spacer and icon,
                    // which keeps the chevron pinned at the right edge.
                    TextBody(
                        placeholder,
                        modifier = Modifier.weight(1f),
                        color = LumenTheme.colors.onSurfaceVariant
                    )
                } else {
                    // ButtonText cuts long values to a single line ending in an ellipsis, so a
                    // long selection never pushes the chevron out.
                    ButtonText(
                        text,
                        modifier = Modifier.weight(1f)
                    )
                }
                Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacingButtonHorizontal))
                // The icon's width is fixed to sizingIconRegular, so the weighted text beside it
                // cannot squeeze it.
                Icon(
                    imageVector = ImageVector.vectorResource(LumenIcon.ChevronDown.size24),
                    contentDescription = "PickerField Icon",
                    modifier = Modifier.width(LumenTheme.dimensions.sizingIconRegular)
                )
            }
        }
        // Supporting text is drawn only when it is non-null and not blank. The !! on the next line
        // cannot throw, because isNullOrBlank has just returned false for the same value.
        if (supportingText.isNullOrBlank().not()) {
            SupportingText(supportingText!!, isError)
        }
    }

}

/**
 * With maxLines = 1, the button grows no taller than one line of bodyStyle text, however long the
 * value is.
 */
@Composable
private fun ButtonText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = bodyStyle
    )
}

/**
 * The bottom padding sets the gap between the label and the button.
 */
@Composable
private fun Label(text: String, modifier: Modifier = Modifier) {
    TextBody(
        text,
        modifier = modifier
            .padding(bottom = LumenTheme.dimensions.spacingContainerSmall)
    )
}

/**
 * In error mode, a critical icon comes before the text and the text turns criticalDark. Otherwise
 * only the text is shown, in onSurfaceVariant.
 */
@Composable
private fun SupportingText(test: String, isError: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier.padding(top = LumenTheme.dimensions.spacingContainerSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isError) {
            Image(
                imageVector = ImageVector.vectorResource(LumenIcon.Critical.size24),
                contentDescription = "CriticalErrorIcon",
                modifier = Modifier
                    .padding(end = LumenTheme.dimensions.spacing100)
            )
        }
        TextBody(
            text = test,
            color = if (isError) LumenTheme.colors.criticalDark else LumenTheme.colors.onSurfaceVariant
        )
    }
}

@Preview
@Composable
private fun PickerFieldIdlePreview() {
    // The label is passed positionally after a named argument, which Kotlin accepts because it
    // sits in its own parameter position.
    return PickerField(
        text = "",
        "Select item",
        placeholder = "Select item",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        isError = false,
        supportingText = null,
        onClicked = {}
    )
}

@Preview
@Composable
private fun PickerFieldWithNamePreview() {
    return PickerField(
        text = "List Item 1",
        label = "Select item",
        placeholder = "Select item",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        isError = false,
        supportingText = null,
        onClicked = {}
    )
}

@Preview
@Composable
private fun PikcerFieldWithLargeTextPreview() {
    // This text is long enough to show ButtonText's one-line ellipsis at preview width.
    return PickerField(
        text = "List Item 1 and this is big text as well for ellipsis",
        label = "Select item",
        placeholder = "Select item",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        isError = false,
        supportingText = null,
        onClicked = {}
    )
}

@Preview
@Composable
private fun PickerFieldWithErrorPreview() {
    // This preview pairs isError with supporting text, so the critical border, critical icon and
    // criticalDark text all appear together.
    return PickerField(
        text = "List Item 1",
        label = "Select item",
        placeholder = "Select item",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        isError = true,
        supportingText = "Please select the item",
        onClicked = {}
    )
}

@Preview
@Composable
private fun PickerFieldWithSupportingTextPreview() {
    // Without isError, the same supporting text shows with no icon and in the muted
    // onSurfaceVariant color.
    return PickerField(
        text = "List Item 1",
        label = "Select item",
        placeholder = "Select item",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        isError = false,
        supportingText = "Please select the item",
        onClicked = {}
    )
}

@Preview
@Composable
private fun PickerFieldPreview() {
    // This is the only preview wrapped in FenletraTheme; the others render with whatever
    // LumenTheme values apply without that wrapper.
    FenletraTheme {
        PickerField(
            text = "List Item 1",
            label = "Select item",
            placeholder = "Select item",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            isError = false,
            supportingText = null,
            onClicked = {}
        )
    }
}
