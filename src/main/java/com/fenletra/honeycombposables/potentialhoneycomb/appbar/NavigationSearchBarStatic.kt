package com.fenletra.honeycombposables.potentialhoneycomb.appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Honeycomb search bar built on the Material 3 search bar.
 *
 * A close icon is shown at the end of the search field when [onClearValue] is set and the query is not empty.
 *
 * @param[query] The query text displayed in the search bar.
 * @param[enabled] Controls the enabled state of this search bar. When `false`, this component
 * will not respond to user input, and it will appear visually disabled and disabled to
 * accessibility services.
 * @param[placeholder] The grey hint text to be shown when no text has been entered (Optional)
 * @param[onQueryChange] Callback invoked when the input value in the search field changes.
 * @param[onSearch] Callback invoked when the ime action on the search field is performed
 * @param[active] Whether this search bar is active (expanded) or inactive (collapsed).
 * @param[onActiveChange] Callback invoked when this search bar's active state is changed.
 * @param[navIcon] Composable content always to be displayed at the start of the search field.
 * @param[trailingIcon] Composable content to be displayed at the end of the search field.
 */
@Composable
fun NavigationSearchBarStatic(
    modifier: Modifier = Modifier,
    query: String,
    enabled: Boolean = true,
    placeholder: String = "Search",
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    active: Boolean = true,
    onActiveChange: (Boolean) -> Unit = {},
    navIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit = {},
    containerColour: ContainerColor,
    shape: Shape = SearchBarDefaults.inputFieldShape,
    onClearValue: (() -> Unit)? = null,
    pageContent: @Composable () -> Unit,
) {
    // The enum is mapped to a theme colour here, inside composition, so the colour follows the
    // current HoneycombTheme.
    val containerColor = getContainerColor(containerColour)
    val colors = getSearchBarColors(containerColor)

    // The same active flag and onActiveChange drive both the input field and the bar, so the
    // field's expanded state and the bar's expansion never disagree.
    SearchBar(
        inputField = {
            SearchBarDefaults.InputField(
                query = query,
                onQueryChange = onQueryChange,
                onSearch = onSearch,
                expanded = active,
                onExpandedChange = onActiveChange,
                enabled = enabled,
                placeholder = { Text14SecondaryLeft(value = placeholder) },
                leadingIcon = navIcon,
                trailingIcon = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both conditions must hold: with no onClearValue there is nothing to
                        // call, and on an empty query the icon is hidden so it never clears text
                        // that isn't there. The caller must update query in onClearValue, as
                        // nothing here resets the text itself.
                        if (onClearValue != null && query.isNotEmpty()) {
                            // The clear icon is clickable only through Modifier.clickable, so its
                            // touch target is just the icon's own drawn size.
                            Icon(
                                painter = painterResource(R.drawable.icon_control_close24),
                                contentDescription = "Clear",
                                modifier = Modifier.clickable(
                                    onClick = onClearValue
                                )
                            )
                        }
                        // trailingIcon is drawn after the clear icon in the same row, so when both
                        // show, the clear icon sits nearest the text and the caller's icon is at
                        // the far end.
                        trailingIcon()
                    }
                },
                colors = getSearchBarInputColors()
            )
        },
        expanded = active,
        onExpandedChange = onActiveChange,
        modifier = modifier,
        shape = shape,
        colors = colors,
        tonalElevation = SearchBarDefaults.TonalElevation,
        shadowElevation = SearchBarDefaults.ShadowElevation,
        windowInsets = SearchBarDefaults.windowInsets,
        content = { pageContent() },
    )
}

@Composable
fun getContainerColor(color: ContainerColor): Color {
    // The when covers every ContainerColor value with no else branch, so adding a new value fails
    // to compile until it is mapped here.
    return when (color) {
        ContainerColor.BACKGROUND -> HoneycombTheme.colors.background
        ContainerColor.BACKGROUND_SECONDARY -> HoneycombTheme.colors.backgroundSecondary
        // BACKGROUND_BRAND maps to the backgroundBeacon theme colour.
        ContainerColor.BACKGROUND_BRAND -> HoneycombTheme.colors.backgroundBeacon
    }
}

/**
 * Only the container colour is overridden; all other search bar colours keep the Material 3
 * defaults.
 */
@Composable
fun getSearchBarColors(containerColor: Color): SearchBarColors {
    return SearchBarDefaults.colors(
        containerColor = containerColor
    )
}

/**
 * Disabled and error states not listed here keep the TextFieldDefaults values. The unfocused
 * trailing icon uses strokeSecondary, while the other icon states use stroke.
 */
@Composable
fun getSearchBarInputColors(): TextFieldColors {
    return TextFieldDefaults.colors(
        focusedTextColor = HoneycombTheme.colors.text,
        unfocusedTextColor = HoneycombTheme.colors.textSecondary,
        disabledTextColor = HoneycombTheme.colors.textDisabled,
        cursorColor = HoneycombTheme.colors.stroke,
        errorCursorColor = HoneycombTheme.colors.stroke,
        focusedIndicatorColor = HoneycombTheme.colors.strokeFocused,
        unfocusedIndicatorColor = HoneycombTheme.colors.stroke,
        errorIndicatorColor = HoneycombTheme.colors.strokeCritical,
        focusedLeadingIconColor = HoneycombTheme.colors.stroke,
        unfocusedLeadingIconColor = HoneycombTheme.colors.stroke,
        disabledLeadingIconColor = HoneycombTheme.colors.stroke,
        focusedTrailingIconColor = HoneycombTheme.colors.stroke,
        unfocusedTrailingIconColor = HoneycombTheme.colors.strokeSecondary
    )
}
