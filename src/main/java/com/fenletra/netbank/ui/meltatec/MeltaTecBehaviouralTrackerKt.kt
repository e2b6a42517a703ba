/*
 * Translates the design-system ElementType into the MeltaTec SDK's ComposeElementType, case for
 * case by name.
 */
package com.fenletra.netbank.ui.meltatec

import com.meltatec.android.jetpackcomposesdk.core.ComposeElementType
import com.fenletra.designsystem.common.behaviouraltracking.ElementType

/**
 * With no else branch, this when compiles only while every ElementType case is listed, so adding a
 * case to ElementType fails the build here until it is mapped.
 */
internal fun mapToComposeElementType(elementType: ElementType) =
    when (elementType) {
        ElementType.Text -> ComposeElementType.Text
        ElementType.TextField -> ComposeElementType.TextField
        ElementType.Button -> ComposeElementType.Button
        ElementType.Checkbox -> ComposeElementType.Checkbox
        ElementType.ClickableText -> ComposeElementType.ClickableText
        ElementType.Switch -> ComposeElementType.Switch
        ElementType.RadioButton -> ComposeElementType.RadioButton
        ElementType.Tab -> ComposeElementType.Tab
        ElementType.DropdownMenu -> ComposeElementType.DropdownMenu
        ElementType.DropdownMenuItem -> ComposeElementType.DropdownMenuItem
    }
