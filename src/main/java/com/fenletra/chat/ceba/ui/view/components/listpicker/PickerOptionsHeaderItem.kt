/*
 * Turns the shared header-with-error composable into a lazy list item, stretched to full width
 * with top padding from the theme.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Description and error visibility pass straight through, and only the layout modifier is fixed,
 * so callers decide the text and when the error shows.
 */
@Composable
internal fun LazyItemScope.PickerOptionsHeaderItem(
    description: String,
    errorTextVisible: Boolean,
) = BottomSheetHeaderDescriptionAndError(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = LumenTheme.dimensions.spacing200),
    description = description,
    errorTextVisible = errorTextVisible,
)
