package com.fenletra.lumen.modals

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * The scope of a [BottomActionSheet]'s items: the sheet's column, and a way for an item to hide
 * the sheet.
 */
interface BottomActionSheetScope : ColumnScope {
    suspend fun hideSheet()
}

@OptIn(ExperimentalMaterial3Api::class)
internal class BottomActionSheetScopeInstance(
    private val sheetState: SheetState,
    columnScope: ColumnScope,
) : BottomActionSheetScope, ColumnScope by columnScope {
    override suspend fun hideSheet() = sheetState.hide()
}
