/*
 * Renders a chat message input as a Compose BasicTextField wrapped in the Material3 outlined
 * decoration, with colors taken from LumenTheme for the disabled, error and warning states. The
 * main composable first works out a text style, a cursor color and a TextFieldColors set from the
 * helper functions below. It then builds a decoration box that stacks the outlined field above an
 * optional supporting-text row. When the field gains focus, it launches a request in the
 * composition's coroutine scope to scroll itself into view. The preview composables show the
 * placeholder, supporting-text and error variants, and the first two fields share one remembered
 * string.
 */
package com.fenletra.chat.ceba.ui.view.components.inputview

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import kotlinx.coroutines.launch

/**
 * Minimum height for text fields.
 */
internal val TextFieldMinHeight = 48.dp

/**
 * The text is controlled by the caller, who must pass each onValueChanged result back in as value
 * or typed characters will not appear. totalTypedChars and maxChars do not limit input here; they
 * only feed the accessibility description of the supporting text.
 */
@Composable
fun CebaChatInputTextViewCustom(
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    isWarning: Boolean = false,
    singleLine: Boolean = false,
    totalTypedChars: Int = 0,
    maxChars: Int = 110,
    onValueChanged: (String) -> Unit,
    readOnly: Boolean = false,
    uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit,
) {

    // The one remembered interaction source is given to BasicTextField, DecorationBox and
    // ContainerBox, so the border, placeholder and field all react to the same focus and press
    // state.
    val interactionSource = remember { MutableInteractionSource() }
    // DecorationBox receives the same transformation as BasicTextField, so both agree on the text
    // that is displayed.
    val visualTransformation = VisualTransformation.None
    val keyboardOptions = KeyboardOptions.Default
    val keyboardActions = KeyboardActions.Default

    // Remembered so that the requester attached to the field's modifier is the same object the
    // focus handler calls after every recomposition.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    val colors: TextFieldColors = defaultTextFieldColorsCustom(
        isWarning = isWarning
    )

    // onFocusEvent runs on every focus change, so only the focused case acts. bringIntoView is a
    // suspend call and needs a coroutine, and the remembered scope is cancelled when this
    // composable leaves the composition.
    val focusModifier = Modifier.onFocusEvent { focusState ->
        if (focusState.isFocused) {
            coroutineScope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }

    val textStyle = LocalTextStyle.current
    // Only the color is overridden. A disabled field always uses onSurfaceDisabled, an enabled
    // field with an unspecified ambient color falls back to onSurfaceDefault, and otherwise the
    // ambient color is kept.
    val mergedTextStyle = textStyle.merge(
        TextStyle(
            color = when {
                enabled.not() -> LumenTheme.colors.onSurfaceDisabled
                textStyle.color.isSpecified.not() -> LumenTheme.colors.onSurfaceDefault
                else -> textStyle.color
            }
        )
    )

    // This color is used only for the placeholder text, since no visible label is drawn.
    val labelColor = when {
        enabled.not() -> LumenTheme.colors.onSurfaceDisabled
        else -> LumenTheme.colors.primaryVariant
    }

    // Error semantics are set only when isError is true and supportingText is non-null. label is
    // never drawn, and it reaches the field only as its semantic text.
    val modifierWithSemanticsAndLabel = modifier
        .fillMaxHeight()
        .bringIntoViewRequester(bringIntoViewRequester)
        .semantics {
            if (isError && supportingText != null) {
                error(supportingText)
            }
            label?.let { text = AnnotatedString(it) }
        }

    BasicTextField(
        value = value,
        onValueChange = onValueChanged,
        readOnly = readOnly,
        modifier = modifierWithSemanticsAndLabel
            .then(focusModifier)
            .defaultMinSize(minHeight = TextFieldMinHeight),
        enabled = enabled,
        singleLine = singleLine,
        textStyle = mergedTextStyle,
        visualTransformation = visualTransformation,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(value = cursorColor(isError, isWarning).value),
        decorationBox = { innerTextField ->

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // In multi-line mode, weight with fill = false lets the box grow up to the height
                // left in the column without being forced to fill it, which leaves room for the
                // supporting row. Single-line mode adds no weight.
                val innerTextFieldModifier = Modifier
                    .fillMaxHeight()
                    .defaultMinSize(minHeight = TextFieldMinHeight)
                    .then(if (singleLine) Modifier else Modifier.weight(1.0f, fill = false))

                // propagateMinConstraints passes the 48dp minimum height on to DecorationBox, so
                // the outlined container is never shorter than that.
                Box(
                    propagateMinConstraints = true,
                    contentAlignment = Alignment.Center,
                    modifier = innerTextFieldModifier
                ) {
                    // The decoration draws the placeholder only while value is empty and lays out
                    // the inner field inside the theme's input padding. It also draws the rounded
                    // container, which switches to error colors when isError is true.
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = value,
                        visualTransformation = visualTransformation,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = singleLine,
                        interactionSource = interactionSource,
                        isError = isError,
                        placeholder = {
                            if (placeholder != null) {
                                // The test tag lets UI tests find the hint text. The placeholder
                                // lambda emits nothing when placeholder is null.
                                TextBody(
                                    text = placeholder,
                                    color = labelColor,
                                    modifier = Modifier.testTag("ChatInputHintText")
                                )
                            }
                        },
                        colors = colors,
                        contentPadding = PaddingValues(
                            horizontal = textPaddingHorizontal,
                            vertical = textPaddingVertical,
                        ),
                        container = {
                            OutlinedTextFieldDefaults.ContainerBox(
                                enabled = enabled,
                                isError = isError,
                                interactionSource = interactionSource,
                                colors = colors,
                                shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
                            )
                        },
                    )
                }

                // When isError is true, the supporting row's semantics are cleared, because the
                // same text is already reported as the field's error. This keeps a screen reader
                // from announcing it twice.
                if (supportingText != null) {
                    SupportingText(
                        supportingText = supportingText,
                        isError = isError,
                        isWarning = isWarning,
                        enabled = enabled,
                        totalTypedChars = totalTypedChars,
                        maxChars = maxChars,
                        modifier = (if (isError) Modifier.clearAndSetSemantics {} else Modifier)
                            .testTag("ChatInputSupportingText")
                    )
                }
            }
        }
    )
}

/**
 * Error takes precedence over warning, and warning over the default color. For example, isError
 * and isWarning both true gives criticalBase. The caller reads .value straight away to build the
 * cursor brush.
 */
@Composable
fun cursorColor(
    isError: Boolean,
    isWarning: Boolean,
): State<Color> {

    val cursor = when {
        isError -> LumenTheme.colors.criticalBase
        isWarning -> LumenTheme.colors.warningBase
        else -> LumenTheme.colors.onSurfaceDefault
    }
    return rememberUpdatedState(cursor)
}

/**
 * isWarning changes only the focused border color. The error colors apply whenever DecorationBox
 * and ContainerBox receive isError = true, whatever the warning state.
 */
@Composable
fun defaultTextFieldColorsCustom(
    isWarning: Boolean,
): TextFieldColors {

    return OutlinedTextFieldDefaults.colors(
        unfocusedTextColor = LumenTheme.colors.onSurfaceDefault,
        unfocusedPlaceholderColor = LumenTheme.colors.onSurfaceVariant,
        unfocusedBorderColor = LumenTheme.colors.borderVariantBase,
        unfocusedLeadingIconColor = LumenTheme.colors.onSurfaceDefault,
        unfocusedTrailingIconColor = LumenTheme.colors.onSurfaceDefault,

        focusedTextColor = LumenTheme.colors.onSurfaceDefault,
        focusedPlaceholderColor = LumenTheme.colors.onSurfaceVariant,
        focusedBorderColor = if (isWarning) LumenTheme.colors.warningBase else
            LumenTheme.colors.onSurfaceDefault,
        focusedLeadingIconColor = LumenTheme.colors.onSurfaceDefault,
        focusedTrailingIconColor = LumenTheme.colors.onSurfaceDefault,

        errorTextColor = LumenTheme.colors.onSurfaceDefault,
        errorPlaceholderColor = LumenTheme.colors.onSurfaceVariant,
        errorBorderColor = LumenTheme.colors.criticalBase,
        errorLeadingIconColor = LumenTheme.colors.criticalBase,
        errorTrailingIconColor = LumenTheme.colors.criticalBase,

        disabledTextColor = LumenTheme.colors.onSurfaceDisabled,
        disabledPlaceholderColor = LumenTheme.colors.onSurfaceDisabled,
        disabledLeadingIconColor = LumenTheme.colors.onSurfaceDisabled,
        disabledTrailingIconColor = LumenTheme.colors.onSurfaceDisabled,
        disabledBorderColor = LumenTheme.colors.borderDisabled,
    )
}

/**
 * The getters are composable because they read theme dimensions, so each read returns the value
 * from the current LumenTheme.
 */
internal val textPaddingHorizontal: Dp
    @Composable get() = LumenTheme.dimensions.paddingInputHorizontal

internal val textPaddingVertical: Dp
    @Composable get() = LumenTheme.dimensions.paddingInputVertical

/**
 * Shows an optional critical icon followed by the message text. The text color gives error
 * precedence over disabled, and disabled over warning. For example, isError = true with enabled =
 * false still gives criticalDark.
 */
@Composable
fun SupportingText(
    supportingText: String,
    isError: Boolean,
    isWarning: Boolean,
    enabled: Boolean,
    totalTypedChars: Int,
    maxChars: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(top = LumenTheme.dimensions.spacingContainerSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isError) {
            // The icon is drawn only in the error state and is found by tests through its semantic
            // test tag.
            Image(
                painter = painterResource(LumenIcon.Critical.size24),
                modifier = Modifier
                    .padding(end = LumenTheme.dimensions.spacing100)
                    .semantics { testTag = "CriticalErrorIconInput" },
                contentDescription = ""
            )
        }

        Text(
            text = supportingText,
            modifier = Modifier
                .semantics {
                    // The node's description is built from the counts rather than from
                    // supportingText. For example, totalTypedChars = 12 and maxChars = 110 give
                    // "12 out of 110 characters entered".
                    contentDescription = "$totalTypedChars out of $maxChars characters entered"
                },
            style = bodyStyle,
            color = when {
                isError -> LumenTheme.colors.criticalDark
                enabled.not() -> LumenTheme.colors.onSurfaceDisabled
                isWarning -> LumenTheme.colors.warningBase
                else -> LumenTheme.colors.onSurfaceVariant
            }
        )
    }
}

/**
 * Renders the sample fields inside FenletraTheme for the preview tool.
 */
@Previews
@Composable
fun TextFieldFenletraTheme() {
    FenletraTheme { PreviewTextInputContent() }
}

@Composable
internal fun PreviewTextInputContent() {
    // The first two fields share this state, so typing into either one updates both. The third
    // field's callback also writes this state, but that field always shows its fixed string.
    val textValue = remember { mutableStateOf(value = "") }

    Surface {
        Column(
            modifier = Modifier
                .padding(LumenTheme.dimensions.paddingPageHorizontal),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows a field with only a placeholder and no supporting row.
            CebaChatInputTextViewCustom(
                value = textValue.value,
                onValueChanged = { textValue.value = it },
                placeholder = "Without label",
                uiEvent = { }
            )

            Divider()

            // Adds supporting text, so the counter description and the supporting row appear below
            // the field.
            CebaChatInputTextViewCustom(
                value = textValue.value,
                onValueChanged = { textValue.value = it },
                supportingText = "This is supporting text",
                uiEvent = { },
                placeholder = "This is the placeholder",
            )

            Divider()

            // A long value with isError = true shows the wrapped multi-line layout, the critical
            // border and cursor, and the error icon. Its supporting row is hidden from
            // accessibility.
            CebaChatInputTextViewCustom(
                value = "This is the value This is the value This is the value This is the value This is the value This is the value This is the value",
                onValueChanged = { textValue.value = it },
                supportingText = "This is supporting text",
                uiEvent = { },
                placeholder = "This is the placeholder",
                isError = true,
            )
        }
    }
}
