/*
 * Shows a text field with a list of caller-supplied suggestions below it, all inside one lazy
 * column so the field scrolls away with the results. The field keeps its own saveable copy of the
 * text. Typing or clearing updates that copy first and then reports it to the caller, who is
 * expected to supply fresh predictions. Either each prediction is drawn through itemContent, or,
 * when there are none, emptyContent may appear under the field.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.templates.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Auto TextField UI template with Auto complete list
 */
@Composable
fun <T>AutoTextCompleteUI(
    value: String,
    label: String,
    onValueChanged: (String) -> Unit,
    onClearValue: () -> Unit,
    itemContent: @Composable (T) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    supportingText: String? = null,
    meltaTecTag: String? = null,
    isError: Boolean = false,
    predictions: List<T>,
    leadingIconTextField: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    emptyContent: @Composable () -> Unit = {},
) {
    val listState = rememberLazyListState()
    // Seeded from value only on first composition and kept across recreation. After that, only
    // typing or clearing changes it, not later values of the value parameter.
    var uiText by rememberSaveable { mutableStateOf(value) }
    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // The field is the list's first item, so suggestions start directly below it and scroll
        // together with it.
        item {
            val spacing100 = LumenTheme.dimensions.spacing100
            val paddingPageHorizontal = LumenTheme.dimensions.paddingPageHorizontal
            TextField(
                value = uiText,
                label = label,
                leadingIcon = leadingIconTextField,
                onValueChanged = { newValue ->
                    uiText = newValue
                    onValueChanged(uiText)
                },
                onClearValue = {
                    uiText = ""
                    onClearValue()
                },
                modifier = Modifier
                    .behaviouralTrackerTextField(meltaTecTag, uiText)
                    .padding(horizontal = paddingPageHorizontal, vertical = spacing100)
                    .fillMaxWidth(),
                placeholder = placeholder,
                supportingText = supportingText,
                isError = isError,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
            )
            // Shown only for a non-blank search with no results. For example, text "ab" with no
            // predictions and isError false shows emptyContent, while empty text or an error shows
            // nothing.
            if (predictions.isEmpty() && uiText.isNotEmpty() && !isError) emptyContent()
        }

        if (predictions.isNotEmpty()) {
            // Items are keyed by position, and each prediction's whole appearance comes from
            // itemContent.
            items(predictions) {
                itemContent(it)
            }
        }
    }
}
