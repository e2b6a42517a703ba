/*
 * Renders a bank picker that looks like an input field: a label, then an outlined button with a
 * search icon and either the chosen text or a greyed placeholder, then optional supporting text.
 * The Column merges its children into one accessibility node with a button role and a precomputed
 * description. The label and the button clear their own semantics, so a screen reader announces
 * the control once. The isError flag sets the border colour and the supporting text's icon and
 * colour. The private previews show the idle, filled, error, supporting-text and long-text states.
 */
package com.fenletra.overseaspayments.ui.bankdetails.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

@Composable
fun SearchButton(
    text: String,
    label: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    bankName: String? = null,
    isError: Boolean = false,
    supportingText: String? = null,
    onClicked: () -> Unit
) {
    // The spoken description is chosen in order: a non-blank text gives "label, text"; otherwise a
    // non-blank bankName is used on its own; otherwise it is "label, placeholder". For example,
    // with text "", bankName null and label and placeholder both "Search bank", the result is
    // "Search bank, Search bank". It is remembered with all four inputs as keys, so it is rebuilt
    // only when one of them changes. Note that bankName affects only this description and not what
    // is drawn.
    val contentDescription = remember(text, label, placeholder, bankName) {
        if (text.isNotBlank()) {
            "$label, $text"
        } else {
            // The elvis false makes a null bankName fail the takeIf, just as a blank one does, so
            // both fall through to the label and placeholder.
            bankName.takeIf { it?.isNotBlank() ?: false } ?: "$label, $placeholder"
        }
    }

    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                role = Role.Button
                // The this qualifier is needed because the local val has the same name as the
                // semantics property; without it the assignment would target the local.
                this.contentDescription = contentDescription
            }
            .testTag("bankName")
    ) {
        // The label's semantics are cleared so its text is not read a second time inside the
        // merged node, which already starts with the label.
        Label(label = label, Modifier.clearAndSetSemantics {})

        OutlinedButton(
            onClick = onClicked,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = LumenTheme.dimensions.sizing600)
                .clearAndSetSemantics {},
            shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
            border = BorderStroke(
                width = LumenTheme.dimensions.strokeWeight012,
                color = if (isError) LumenTheme.colors.criticalBase else LumenTheme.colors.borderVariantBase
            ),
            contentPadding = PaddingValues(
                horizontal = LumenTheme.dimensions.paddingInputHorizontal,
                vertical = LumenTheme.dimensions.paddingInputVertical
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = LumenIcon.Search.size24),
                    contentDescription = "SearchIcon",
                    modifier = Modifier.size(LumenTheme.dimensions.sizingIconRegular)
                )
                Spacer(modifier = (Modifier.size(LumenTheme.dimensions.spacingButtonHorizontal)))
                // Only an empty text shows the placeholder. A whitespace-only text takes the
                // ButtonText branch, while the description above falls back for it.
                if (text.isEmpty()) {
                    TextBody(
                        placeholder,
                        color = LumenTheme.colors.onSurfaceVariant
                    )
                } else {
                    // ButtonText limits the value to one line with an ellipsis, so a long bank
                    // name such as the one in the large-text preview is cut off instead of growing
                    // the button.
                    ButtonText(
                        text
                    )
                }
            }
        }
        // A null or blank supporting text draws nothing, so no extra top spacing appears under the
        // button.
        supportingText?.let {
            if (it.isNotBlank()) {
                SupportingText(supportingText = it, isError = isError)
            }
        }
    }
}

@Composable
private fun ButtonText(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = bodyStyle
    )
}

@Composable
private fun Label(
    label: String,
    modifier: Modifier = Modifier
) {
    TextBody(
        text = label,
        modifier = modifier
            .padding(
                bottom = LumenTheme.dimensions.spacingContainerSmall
            )
    )
}


@Composable
private fun SupportingText(
    supportingText: String,
    isError: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.padding(top = LumenTheme.dimensions.spacingContainerSmall)
    ) {
        // The critical icon is added only in the error state, and the text colour changes to
        // criticalDark at the same time; otherwise the message is plain onSurfaceVariant text.
        if (isError) {
            Image(
                imageVector = ImageVector.vectorResource(id = LumenIcon.Critical.size24),
                contentDescription = "CriticalErrorIcon",
                modifier = Modifier.padding(
                    end = LumenTheme.dimensions.spacing100
                )
            )
        }
        TextBody(
            text = supportingText,
            color = if (isError) LumenTheme.colors.criticalDark else LumenTheme.colors.onSurfaceVariant
        )
    }
}

/**
 * Each preview calls SearchButton with fixed sample values and full-width padding, so every visual
 * state can be checked without running the app.
 */
@Composable
@Preview(device = Devices.PIXEL_4, showBackground = true)
private fun SearchIdlePreview() {
    SearchButton(
        text = "",
        label = "Search bank",
        placeholder = "Search bank",
        modifier
        = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        onClicked = {}
    )
}

@Composable
@Preview(device = Devices.PIXEL_4, showBackground = true)
private fun SearchWithBankNamePreview() {
    SearchButton(
        text = "Northgate Savings Union",
        label = "Search bank",
        placeholder = "Search bank",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        onClicked = {}
    )
}

@Composable
@Preview(device = Devices.PIXEL_4, showBackground = true)
private fun SearchWithErrorPreview() {
    // The error border, the icon and the red-toned message all show here because isError and
    // supportingText are both set.
    SearchButton(
        text = "Bank of Australia",
        label = "Search bank",
        placeholder = "Search bank",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        isError = true,
        supportingText = "Bank not found",
        onClicked = {}
    )
}

@Composable
@Preview(device = Devices.PIXEL_4, showBackground = true)
private fun SearchWithSupportingTextPreview() {
    // supportingText is set without isError, which shows the neutral message style with no icon.
    SearchButton(
        text = "Bank of Australia",
        label = "Search bank",
        placeholder = "Search bank",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        supportingText = "Bank not found",

        onClicked = {}
    )
}

@Composable
@Preview(device = Devices.PIXEL_4, showBackground = true)
private fun SearchWithLargeTextPreview() {
    SearchButton(
        text = "Bank of Australia and this is big text as well for ellipsis",
        label = "Search bank",
        placeholder = "Search bank",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        onClicked = {}
    )
}

@Composable
@Preview(showBackground = true)
private fun SearchButtonPreview() {
    // The theme wraps empty content, so this preview renders only a blank background.
    FenletraTheme {

    }

}
