package com.fenletra.lumen.textfield

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.getBodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.outdent
import com.fenletra.lumen.utils.sizeScaledWithFont
import kotlinx.coroutines.launch

/**
 * A single-line text field that allows the user to enter and edit text.
 *
 * @param value The input text to be shown in the text field.
 * @param modifier Modifier to apply to this layout.
 * @param contentDescription The content description of this Text element which is read by assistive
 * technology such as screen reader.
 * @param label Optional label to be displayed for the input information.
 * @param placeholder Optional hint text to be displayed when the input text is empty.
 * @param errorText Optional hint text to be displayed when there is an error.
 * @param supportingText Optional hint text to be displayed below the help text.
 * @param leadingContent The content to be displayed inside the input field at the start.
 * @param trailingContent The content to be displayed inside the input field at the end.
 * @param enabled Controls the enabled state of the text field. When `false`, the text field will be
 * neither editable nor focusable, the input of the text field will not be selectable and the text
 * field appears disabled.
 * @param readOnly Controls the editable state of the text field. When `true`, the text field cannot
 * be modified, however the text field can still receive focus and be selectable. This is similar to
 * the disabled behaviour apart from its still focusable.
 * @param isError Controls the error state of the text field. When `true`, the helper text will
 * appear with Red colour.
 * @param singleLine When `true`, this text field becomes a single horizontally scrolling text
 * field instead of wrapping onto multiple lines. The keyboard will be informed to not show the
 * return key as the [KeyboardOptions.imeAction] will default to [ImeAction.Done]. To override the
 * behavior, please provide your own [KeyboardOptions] and set [KeyboardOptions.imeAction] as
 * [ImeAction.Next].
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s
 * for the TextField. You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to observe Interactions and customise the appearance /
 * behavior of the TextField in different [Interaction]s.
 * @param visualTransformation Transforms the visual representation of the input [value].
 * By default no visual transformation is applied.
 * @param keyboardOptions Software keyboard options that contain configuration such as
 * [KeyboardType] and [ImeAction].
 * @param keyboardActions When the input service emits an IME action, the corresponding callback is
 * called. Note that this IME action may be different from what you specified in
 * [KeyboardOptions.imeAction].
 * @param onValueChanged The callback that is triggered when the input service updates text. An
 * updated text comes as a parameter of the callback. the new [value] of the text field state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TextField(
    value: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    label: String? = null,
    placeholder: String? = null,
    errorText: String? = null,
    supportingText: String? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    singleLine: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChanged: (String) -> Unit
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val colors = DefaultTextFieldColors
    val textStyle = LocalTextStyle.current
    val textColor = if (enabled) {
        textStyle.color.takeIf { it != Color.Unspecified } ?: LumenTheme.colors.onSurfaceDefault
    } else {
        LumenTheme.colors.onSurfaceDisabled
    }
    BasicTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester)
            .semantics {
                contentDescription?.let { this.text = AnnotatedString(it) }
            }
            .onFocusChanged {
                if (it.isFocused) scope.launch { bringIntoViewRequester.bringIntoView() }
            }
            .defaultMinSize(minHeight = TextFieldMinHeight),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(cursorColor(isError).value),
        decorationBox = { innerTextField ->
            Column {
                label?.let { Label(label = it, modifier = Modifier.testTag("label")) }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = textFieldMinHeight)
                        .then(if (singleLine) Modifier else Modifier.weight(1f, fill = false)),
                    propagateMinConstraints = true
                ) {
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = singleLine,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        isError = isError,
                        label = null,
                        placeholder = { placeholder?.let { Text(it) } },
                        leadingIcon = leadingContent,
                        trailingIcon = trailingContent,
                        colors = colors,
                        contentPadding = PaddingValues(
                            horizontal = textPaddingHorizontal,
                            vertical = textPaddingVertical
                        ),
                        container = {
                            OutlinedTextFieldDefaults.ContainerBox(enabled, isError, interactionSource, colors)
                        }
                    )
                }

                AnimatedVisibility(isError && errorText != null) {
                    SupportingText(
                        supportingText = errorText ?: "",
                        isError = true,
                        enabled = enabled,
                    )
                }
                supportingText?.let {
                    // Without error text, the supporting text alone is announced for the error state
                    val semanticsModifier = if (isError && errorText == null) {
                        Modifier.clearAndSetSemantics { this.contentDescription = it }
                    } else {
                        Modifier
                    }
                    SupportingText(
                        supportingText = it,
                        isError = isError && errorText == null,
                        enabled = enabled,
                        modifier = semanticsModifier.testTag("supporting_text"),
                    )
                }
            }
        }
    )
}

/**
 * A text field that allows the user to enter and edit text. It has a label, leading icon and a trailing
 * icon to clear the text.
 *
 * @param value The input text to be shown in the text field.
 * @param label Title of the text field.
 * @param onValueChanged The callback that is triggered when the input service updates text. An
 * updated text comes as a parameter of the callback. the new [value] of the text field state.
 * @param onClearValue Callback to clear the text.
 * @param modifier Modifier to apply to this layout.
 * @param placeholder Optional hint text to be displayed when the input text is empty.
 * @param contentDescription The content description of this Text element which is read by assistive
 * technology such as screen reader.
 * @param errorText Optional hint text to be displayed when there is an error.
 * @param supportingText Optional hint text to be displayed below the help text.
 * @param leadingIcon Leading icon content.
 * @param leadingIconContentDescription The content description of this leading icon element which is read by
 * assistive technology such as screen reader.
 * @param enabled Controls the enabled state of the text field. When `false`, the text field will be
 * neither editable nor focusable, the input of the text field will not be selectable and the text
 * field appears disabled.
 * @param readOnly Controls the editable state of the text field. When `true`, the text field cannot
 * be modified, however the text field can still receive focus and be selectable. This is similar to
 * the disabled behaviour apart from its still focusable.
 * @param isError Controls the error state of the text field. When `true`, the helper text will
 * appear with Red colour.
 * @param visualTransformation Transforms the visual representation of the input [value].
 * By default no visual transformation is applied.
 * @param keyboardOptions Software keyboard options that contain configuration such as
 * [KeyboardType] and [ImeAction].
 * @param keyboardActions When the input service emits an IME action, the corresponding callback is
 * called. Note that this IME action may be different from what you specified in
 * [KeyboardOptions.imeAction].
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s
 * for the TextField. You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to observe Interactions and customise the appearance /
 * behavior of the TextField in different [Interaction]s.
 */
@Composable
fun TextField(
    value: String,
    label: String?,
    onValueChanged: (String) -> Unit,
    onClearValue: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    contentDescription: String? = null,
    errorText: String? = null,
    supportingText: String? = null,
    @DrawableRes leadingIcon: Int? = null,
    leadingIconContentDescription: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val isInputFocused = interactionSource.collectIsFocusedAsState()
    val closeIconInteractionSource = remember { MutableInteractionSource() }
    val closeIconFocused = closeIconInteractionSource.collectIsFocusedAsState()

    val textFieldFocusRequester = remember { FocusRequester() }
    TextField(
        value = value,
        modifier = modifier.focusRequester(textFieldFocusRequester),
        contentDescription = contentDescription,
        label = label,
        placeholder = placeholder,
        errorText = errorText,
        supportingText = supportingText,
        leadingContent = leadingIcon?.let {
            {
                Icon(
                    painterResource(it),
                    leadingIconContentDescription,
                    modifier = Modifier.sizeScaledWithFont(
                        LumenTheme.dimensions.sizingIconRegular,
                        LocalTextStyle.current.fontSize
                    )
                )
            }
        },
        trailingContent = if (value.isNotEmpty() && (isInputFocused.value || closeIconFocused.value)) {
            {
                IconButton(
                    onClick = {
                        textFieldFocusRequester.requestFocus()
                        onClearValue()
                    },
                    modifier = Modifier.size(LumenTheme.dimensions.sizingIconRegular),
                    interactionSource = closeIconInteractionSource,
                ) { Icon(painterResource(LumenIcon.Close.size24), contentDescription = null) }
            }
        } else {
            null
        },
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        singleLine = false,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        onValueChanged = onValueChanged
    )
}

/**
 * A text field that allows the user to enter and edit text. It has a label, leading content
 * and a trailing icon to clear the text.
 *
 * @param value The input text to be shown in the text field.
 * @param label The optional label text of the text field.
 * @param onValueChanged The callback that is triggered when the input service updates text. An
 * updated text comes as a parameter of the callback. the new [value] of the text field state.
 * @param onClearValue Callback to clear the text.
 * @param modifier Modifier to apply to this layout.
 * @param placeholder Optional hint text to be displayed when the input text is empty.
 * @param contentDescription The content description of this Text element which is read by assistive
 * technology such as screen reader.
 * @param errorText Optional hint text to be displayed when there is an error.
 * @param supportingText Optional hint text to be displayed below the help text.
 * @param leadingContent The content to be displayed inside the input field at the start.
 * @param enabled Controls the enabled state of the text field. When `false`, the text field will be
 * neither editable nor focusable, the input of the text field will not be selectable and the text
 * field appears disabled.
 * @param readOnly Controls the editable state of the text field. When `true`, the text field cannot
 * be modified, however the text field can still receive focus and be selectable. This is similar to
 * the disabled behaviour apart from its still focusable.
 * @param isError Controls the error state of the text field. When `true`, the helper text will
 * appear with Red colour.
 * @param visualTransformation Transforms the visual representation of the input [value].
 * By default no visual transformation is applied.
 * @param keyboardOptions Software keyboard options that contain configuration such as
 * [KeyboardType] and [ImeAction].
 * @param keyboardActions When the input service emits an IME action, the corresponding callback is
 * called. Note that this IME action may be different from what you specified in
 * [KeyboardOptions.imeAction].
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s
 * for the TextField. You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to observe Interactions and customise the appearance /
 * behavior of the TextField in different [Interaction]s.
 */
@Composable
fun TextField(
    value: String,
    label: String?,
    onValueChanged: (String) -> Unit,
    onClearValue: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    contentDescription: String? = null,
    errorText: String? = null,
    supportingText: String? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val isInputFocused = interactionSource.collectIsFocusedAsState()
    val closeIconInteractionSource = remember { MutableInteractionSource() }
    val closeIconFocused = closeIconInteractionSource.collectIsFocusedAsState()

    val textFieldFocusRequester = remember { FocusRequester() }
    TextField(
        value = value,
        modifier = modifier.focusRequester(textFieldFocusRequester),
        contentDescription = contentDescription,
        label = label,
        placeholder = placeholder,
        errorText = errorText,
        supportingText = supportingText,
        leadingContent = leadingContent,
        trailingContent = if (value.isNotEmpty() && (isInputFocused.value || closeIconFocused.value)) {
            {
                IconButton(
                    onClick = {
                        textFieldFocusRequester.requestFocus()
                        onClearValue()
                    },
                    modifier = Modifier.size(LumenTheme.dimensions.sizingIconRegular),
                    interactionSource = closeIconInteractionSource,
                ) { Icon(painterResource(LumenIcon.Close.size24), contentDescription = null) }
            }
        } else {
            null
        },
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        singleLine = false,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        onValueChanged = onValueChanged
    )
}

@Composable
fun Label(
    label: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = label,
        modifier = modifier.padding(
            bottom = LumenTheme.dimensions.spacingContainerSmall
        ),
        style = getBodyStyle()
    )
}

/**
 * Returns the text padding horizontal for the text field.
 */
val textPaddingHorizontal: Dp
    @Composable get() = LumenTheme.dimensions.paddingInputHorizontal

/**
 * Returns the text padding vertical for the text field.
 */
val textPaddingVertical: Dp
    @Composable get() = LumenTheme.dimensions.paddingInputVertical

private val TextFieldMinHeight = 48.dp
val textFieldMinHeight: Dp get() = TextFieldMinHeight


/**
 * Returns the default colors to use in a [TextField].
 */
val DefaultTextFieldColors: TextFieldColors
    @Composable
    get() = OutlinedTextFieldDefaults.colors(
        focusedTextColor = LumenTheme.colors.onSurfaceDefault,
        unfocusedTextColor = LumenTheme.colors.onSurfaceDefault,
        focusedBorderColor = LumenTheme.colors.borderDefault,
        unfocusedBorderColor = LumenTheme.colors.borderVariantBase,
        disabledBorderColor = LumenTheme.colors.borderDisabled,
        errorBorderColor = LumenTheme.colors.criticalBase,
        disabledTextColor = LumenTheme.colors.onSurfaceDisabled,
        errorTextColor = LumenTheme.colors.onSurfaceDefault,
        focusedLeadingIconColor = LumenTheme.colors.onSurfaceDefault,
        unfocusedLeadingIconColor = LumenTheme.colors.onSurfaceDefault,
        disabledLeadingIconColor = LumenTheme.colors.onSurfaceDisabled,
        errorLeadingIconColor = LumenTheme.colors.criticalBase,
        focusedTrailingIconColor = LumenTheme.colors.onSurfaceDefault,
        unfocusedTrailingIconColor = LumenTheme.colors.onSurfaceDefault,
        disabledTrailingIconColor = LumenTheme.colors.onSurfaceDisabled,
        errorTrailingIconColor = LumenTheme.colors.criticalBase,
        focusedPlaceholderColor = LumenTheme.colors.onSurfaceVariant,
        unfocusedPlaceholderColor = LumenTheme.colors.onSurfaceVariant,
        disabledPlaceholderColor = LumenTheme.colors.onSurfaceDisabled,
        errorPlaceholderColor = LumenTheme.colors.onSurfaceVariant,
    )

@Composable
private fun PreviewContent() {
    var value by remember { mutableStateOf("") }
    Surface {
        Column(
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal
            ),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerSmall)
        ) {
            TextField(
                value = value,
                onValueChanged = { value = it },
                onClearValue = { value = "" },
                label = null,
                placeholder = "Without label",
            )
            Divider(modifier = Modifier.outdent())
            TextField(
                value = value,
                onValueChanged = { value = it },
                onClearValue = { value = "" },
                label = "This is the label",
                placeholder = "This is the placeholder",
                supportingText = "This is supporting text",
            )
            Divider(modifier = Modifier.outdent())
            TextField(
                value = "This is the value",
                onValueChanged = { value = it },
                onClearValue = { value = "" },
                label = "This is the label with error",
                placeholder = "This is the placeholder",
                supportingText = "This is supporting text",
                isError = true,
            )
            Divider(modifier = Modifier.outdent())
            TextField(
                value = "This is the value",
                onValueChanged = { value = it },
                onClearValue = { value = "" },
                label = "This is the label with error and supporting text",
                placeholder = "This is the placeholder",
                errorText = "This is error text",
                supportingText = "This is supporting text",
                isError = true,
            )
            Divider(modifier = Modifier.outdent())
            TextField(
                value = value,
                onValueChanged = { value = it },
                onClearValue = { value = "" },
                label = "This is the label",
                placeholder = "Enter Amount",
                leadingContent = { Text(text = "$") },
            )
            Divider(modifier = Modifier.outdent())
        }
    }
}

@Previews
@Composable
fun TextFieldFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Previews
@Composable
private fun TextFieldBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
fun cursorColor(enabled: Boolean): State<Color> =
    rememberUpdatedState(if (enabled) LumenTheme.colors.criticalBase else LumenTheme.colors.onSurfaceDefault)

@Composable
fun SupportingText(
    supportingText: String,
    isError: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(top = LumenTheme.dimensions.spacingContainerSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isError) {
            Image(
                painter = painterResource(LumenIcon.Critical.size24),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = LumenTheme.dimensions.spacing100)
                    .semantics {
                        testTag = "CriticalErrorIcon"
                    }
                    .sizeScaledWithFont(fontSize = getBodyStyle().fontSize),
            )
        }
        Text(
            text = supportingText,
            color = when {
                isError -> LumenTheme.colors.criticalDark
                !enabled -> LumenTheme.colors.onSurfaceDisabled
                else -> LumenTheme.colors.onSurfaceVariant
            },
            style = getBodyStyle(),
        )
    }
}
