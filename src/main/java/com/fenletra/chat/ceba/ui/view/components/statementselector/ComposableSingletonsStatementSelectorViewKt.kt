/*
 * Holds two preview composables for the statement selector. One draws a chevron in a row. The
 * other builds a hidden bottom sheet state and a statement selector sheet filled from
 * StatementSelectorPreviewData, then renders StatementSelectorView with them.
 */
package com.fenletra.chat.ceba.ui.view.components.statementselector

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.J
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.lumen.listitem.Chevron

object ComposableSingletonsStatementSelectorViewKt {
    internal val lambda1: @Composable RowScope.() -> Unit = { Chevron() }
    /**
     * LocalDensity.current can only be read during composition, so the sheet state is built inside
     * this composable lambda; the { true } check lets every sheet value change through.
     */
    internal val lambda2: @Composable () -> Unit = {
        val state = ModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            LocalDensity.current,
            { true },
            J.a.a(),
            false
        )
        val bottomSheet = CebaModalSheetStateSelector.StatementSelectorBottomSheet(
            null, null,
            StatementSelectorPreviewData.createDummyData()
        )
        StatementSelectorView(state, bottomSheet) {}
    }
}
