package com.fenletra.lumen.topappbars

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.getBodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * A composable function that displays an active search top app bar with an outlined text field.
 *
 * @param value The current value of the search text field.
 * @param placeholder The placeholder text to be displayed when the search text field is empty.
 * @param onValueChanged Callback that is called when the value of the search text field changes.
 * @param onClearValue Callback that is called when the clear button is clicked.
 * @param onBackClicked Callback that is called when the back button is clicked.
 * @param modifier The modifier to be applied to the search top app bar.
 * @param textFieldContentDescription The content description of the text field.
 * @param onSearchAction Callback that is called when the search action is triggered.
 * @param focusRequester The focus requester for the text field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTopAppBarActive(
    value: String,
    placeholder: String?,
    onValueChanged: (String) -> Unit,
    onClearValue: () -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    textFieldContentDescription: String,
    onSearchAction: KeyboardActionScope.() -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    // The same interaction source goes to both the text field and the decoration box. This lets
    // the decoration react to the field's focus and press state. A separate source would leave the
    // decoration unaware of focus.
    val interactionSource = remember { MutableInteractionSource() }
    // The controller can be null when no software keyboard is available. Here the hide call is
    // skipped and the search callback still runs.
    val keyboardController = LocalSoftwareKeyboardController.current
    val textStyle: TextStyle = LocalTextStyle.current
    // Fall back to the theme colour when the ambient text style has no colour
    val textColor = textStyle.color.takeOrElse { LumenTheme.colors.onSurfaceDefault }
    // Merging only overrides the colour. Font, size and the other ambient style attributes are
    // kept.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    // 48.dp is a minimum height. A larger text style can make the field taller, but it never gets
    // shorter than this.
    val minHeight = 48.dp

    // The caller's modifier applies to the column, so it sizes or positions the bar and its
    // divider together.
    Column(modifier = modifier) {
        // The container and scrolled container use the same colour, so the bar does not change
        // colour when content scrolls under it.
        TopAppBar(
            title = {
                BasicTextField(
                    value = value,
                    onValueChange = onValueChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .defaultMinSize(minHeight = minHeight)
                        .testTag("search_bar")
                        .semantics { contentDescription = textFieldContentDescription },
                    enabled = true,
                    readOnly = false,
                    textStyle = mergedTextStyle,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Search,
                    ),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            keyboardController?.hide()
                            onSearchAction(this)
                        },
                    ),
                    singleLine = true,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(LumenTheme.colors.onSurfaceDefault),
                    decorationBox = { innerTextField ->
                        SearchTopAppBarDecorationBox(
                            value = value,
                            innerTextField = innerTextField,
                            placeholder = placeholder,
                            focusRequester = focusRequester,
                            onClearValue = onClearValue,
                            interactionSource = interactionSource,
                        )
                    },
                )
            },
            navigationIcon = {
                NavIcon(
                    navIconImage = painterResource(id = LumenIcon.ArrowLeft.size24),
                    highlighted = false,
                    onClickAction = onBackClicked,
                    contentDescription = "Back",
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = LumenTheme.colors.surfaceDefault,
                scrolledContainerColor = LumenTheme.colors.surfaceDefault,
                navigationIconContentColor = LumenTheme.colors.primaryDefault,
                titleContentColor = LumenTheme.colors.onSurfaceDefault,
                actionIconContentColor = LumenTheme.colors.primaryDefault,
            ),
        )

        // The divider sits under the bar inside the same column and separates it from the page
        // content.
        Divider()
    }
}

/**
 * A composable function that displays an active search top app bar whose text is held in a
 * [TextFieldState].
 *
 * @param state The state holding the text of the search text field.
 * @param placeholder The placeholder text to be displayed when the search text field is empty.
 * @param onClearValue Callback that is called when the clear button is clicked.
 * @param onBackClicked Callback that is called when the back button is clicked.
 * @param modifier The modifier to be applied to the search top app bar.
 * @param textFieldContentDescription The content description of the text field.
 * @param onSearchAction Callback that is called when the search action is triggered.
 * @param focusRequester The focus requester for the text field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTopAppBarActive(
    state: TextFieldState,
    placeholder: String?,
    onClearValue: () -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    textFieldContentDescription: String,
    onSearchAction: () -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    // The same interaction source goes to both the text field and the decoration box, so the
    // decoration follows the field's focus state.
    val interactionSource = remember { MutableInteractionSource() }
    // 48.dp is a minimum height, so a larger text style can still make the field taller.
    val minHeight = 48.dp
    // The controller can be null when no software keyboard is available. The hide call is then
    // skipped and onSearchAction still runs.
    val keyboardController = LocalSoftwareKeyboardController.current
    val textStyle: TextStyle = LocalTextStyle.current
    // Fall back to the theme colour when the ambient text style has no colour
    val textColor = textStyle.color.takeOrElse { LumenTheme.colors.onSurfaceDefault }
    // Merging only overrides the colour and keeps the other ambient style attributes.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // The caller's modifier applies to the column, so it covers both the bar and the divider below
    // it.
    Column(modifier = modifier) {
        // The container and scrolled container use the same colour, so the bar keeps one colour
        // while content scrolls.
        TopAppBar(
            title = {
                BasicTextField(
                    state = state,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .defaultMinSize(minHeight = minHeight)
                        .testTag("search_bar")
                        .semantics { contentDescription = textFieldContentDescription },
                    enabled = true,
                    readOnly = false,
                    textStyle = mergedTextStyle,
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Search,
                    ),
                    onKeyboardAction = {
                        keyboardController?.hide()
                        onSearchAction()
                    },
                    lineLimits = TextFieldLineLimits.SingleLine,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(LumenTheme.colors.onSurfaceDefault),
                    decorator = object : TextFieldDecorator {
                        // The decorator is an object rather than a lambda because
                        // TextFieldDecorator has a composable method to override.
                        @Composable
                        override fun Decoration(innerTextField: @Composable () -> Unit) {
                            SearchTopAppBarDecorationBox(
                                value = state.text.toString(),
                                innerTextField = innerTextField,
                                placeholder = placeholder,
                                focusRequester = focusRequester,
                                onClearValue = onClearValue,
                                interactionSource = interactionSource,
                            )
                        }
                    },
                )
            },
            navigationIcon = {
                NavIcon(
                    navIconImage = painterResource(id = LumenIcon.ArrowLeft.size24),
                    highlighted = false,
                    onClickAction = onBackClicked,
                    contentDescription = "Back",
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = LumenTheme.colors.surfaceDefault,
                scrolledContainerColor = LumenTheme.colors.surfaceDefault,
                navigationIconContentColor = LumenTheme.colors.primaryDefault,
                titleContentColor = LumenTheme.colors.onSurfaceDefault,
                actionIconContentColor = LumenTheme.colors.primaryDefault,
            ),
        )

        // The divider sits under the bar and separates it from the page content.
        Divider()
    }
}

/**
 * Composable function for the SearchTopAppBarScaffold.
 * This function creates a Scaffold with a SearchTopAppBarActive as the top bar.
 *
 * @param state The state holding the text of the search text field.
 * @param placeholder The placeholder text to display when the search text field is empty.
 * @param onClearValue The callback function to clear the search text field.
 * @param onBackClicked The callback function to handle the back button click event.
 * @param modifier The modifier to be applied to the Scaffold.
 * @param textFieldContentDescription The content description for the text field.
 * @param onSearchAction The callback function invoked with the current text when the search action is triggered.
 * @param focusRequester The FocusRequester instance used to control the focus of the search text field.
 * @param pageContent The content of the page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTopAppBarScaffold(
    state: TextFieldState,
    placeholder: String?,
    onClearValue: () -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    textFieldContentDescription: String,
    onSearchAction: (String) -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
    pageContent: @Composable (PaddingValues) -> Unit,
) {
    // The search bar is the scaffold's top bar, so pageContent receives padding that accounts for
    // its height.
    Scaffold(
        modifier = modifier,
        topBar = {
            SearchTopAppBarActive(
                state = state,
                placeholder = placeholder,
                onClearValue = onClearValue,
                onBackClicked = onBackClicked,
                textFieldContentDescription = textFieldContentDescription,
                onSearchAction = { onSearchAction(state.text.toString()) },
                focusRequester = focusRequester,
            )
        },
        content = pageContent,
    )
}

/**
 * SearchTopAppBarScaffold is a composable function that displays a search top app bar
 * with a scaffold layout. It allows the user to enter and edit a search query.
 *
 * @param value The current value of the search text field.
 * @param placeholder The placeholder text to display when the search text field is empty.
 * @param onValueChanged Callback that is invoked when the value of the search text field changes.
 * @param onClearValue Callback that is invoked when the clear button is clicked.
 * @param onBackClicked Callback that is invoked when the back button is clicked.
 * @param modifier The modifier to be applied to the SearchTopAppBarScaffold.
 * @param textFieldContentDescription The content description for the search text field.
 * @param onSearchAction Callback that is invoked when the search action is triggered.
 * @param focusRequester The FocusRequester for the search text field.
 * @param pageContent The content of the page to be displayed within the scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTopAppBarScaffold(
    value: String,
    placeholder: String?,
    onValueChanged: (String) -> Unit,
    onClearValue: () -> Unit,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    textFieldContentDescription: String,
    onSearchAction: KeyboardActionScope.(String) -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
    pageContent: @Composable (PaddingValues) -> Unit,
) {
    // The search bar is the scaffold's top bar, so pageContent receives padding that accounts for
    // its height.
    Scaffold(
        modifier = modifier,
        topBar = {
            SearchTopAppBarActive(
                value = value,
                placeholder = placeholder,
                onValueChanged = onValueChanged,
                onClearValue = onClearValue,
                onBackClicked = onBackClicked,
                textFieldContentDescription = textFieldContentDescription,
                onSearchAction = { onSearchAction(this, value) },
                focusRequester = focusRequester,
            )
        },
        content = pageContent,
    )
}

/**
 * Preview content, Active SearchTopAppBar
 */
@Composable
private fun PreviewContent() {
    // An empty value shows the placeholder and hides the clear button, which is the usual state
    // when a search is first opened.
    SearchTopAppBarActive(
        value = "",
        placeholder = "Placeholder",
        onValueChanged = { },
        onClearValue = { },
        onBackClicked = { },
        textFieldContentDescription = "Search for components",
    )
}

/**
 * Preview, Active SearchTopAppBar in Barbie Theme
 */
@Previews
@Composable
private fun SearchTopAppBarBarbieTheme() {
    // Wraps the shared preview content in this theme so the bar's colours come from it.
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * Preview, Active SearchTopAppBar in Fenletra Theme
 */
@Previews
@Composable
fun SearchTopAppBarFenletraTheme() {
    // Wraps the shared preview content in this theme so the bar's colours come from it.
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * SearchTopAppBarDecorationBox is a composable function that displays a decoration box for the
 * SearchTopAppBar.
 *
 * @param value The current value of the search text field.
 * @param innerTextField The composable function used to render the inner text field.
 * @param placeholder The placeholder text displayed when the search text field is empty.
 * @param focusRequester The focus requester used to request focus on the search text field.
 * @param onClearValue The callback function called when the clear button is clicked.
 * @param interactionSource The interaction source for the search text field.
 */
@Composable
private fun SearchTopAppBarDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    placeholder: String?,
    focusRequester: FocusRequester,
    onClearValue: () -> Unit,
    interactionSource: MutableInteractionSource,
) {
    // Zero content padding and an empty container mean no outline or background is drawn around
    // the field. The top app bar's container colour shows through, and the text lines up with the
    // bar's title area.
    OutlinedTextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        label = null,
        placeholder = {
            placeholder?.let {
                // The placeholder is limited to one ellipsised line so a long hint cannot grow the
                // single-line field.
                Text(
                    text = placeholder,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = getBodyStyle(),
                )
            }
        },
        trailingIcon = {
            if (value.isNotEmpty()) {
                // Focus is requested before onClearValue runs, so after clearing the field keeps
                // focus and the user can keep typing without tapping it again.
                IconButton(
                    onClick = {
                        focusRequester.requestFocus()
                        onClearValue()
                    },
                    modifier = Modifier.size(LumenTheme.dimensions.sizingIconRegular),
                ) {
                    Icon(
                        painter = painterResource(id = LumenIcon.Close.size24),
                        contentDescription = null,
                    )
                }
            }
        },
        contentPadding = PaddingValues(0.dp),
        container = {},
    )
}
