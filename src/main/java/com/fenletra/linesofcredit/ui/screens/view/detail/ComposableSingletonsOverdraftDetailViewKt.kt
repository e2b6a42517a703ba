/*
 * Holds one stored composable lambda. It renders OverdraftDetailView from PreviewUtil sample title
 * and details, with loading off and empty back and manage callbacks.
 */
package com.fenletra.linesofcredit.ui.screens.view.detail

import androidx.compose.runtime.Composable
import com.fenletra.linesofcredit.ui.screens.view.utils.PreviewUtil

// region OverdraftDetailViewKt
internal object ComposableSingletonsOverdraftDetailViewKt {
    val `lambda-1`: @Composable () -> Unit = {
        OverdraftDetailView(
            showLoading = false,
            pageTitle = PreviewUtil.title,
            content = PreviewUtil.overdraftDetails,
            onNavigateBack = {},
            onManageClicked = {},
        )
    }
}
// endregion
