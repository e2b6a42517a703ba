/*
 * Wraps page content in the shared top-app-bar scaffold with the overdraft title and a
 * close-labelled navigation icon, tagged "toolbar" for tests. The scaffold's padding is passed
 * straight to the content lambda, and back clicks go to onNavigateBack, which does nothing by
 * default.
 */
package com.fenletra.businessoverdraft.ui.view.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.businessoverdraft.ui.R
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseR

@Composable
fun BusinessOverdraftScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    DefaultTopAppBarScaffold(
        modifier = modifier.testTag("toolbar"),
        title = stringResource(R.string.toolbar_title_view_overdraft),
        navigationIconContentDescription = stringResource(BaseR.string.btn_close),
        onBackClicked = onNavigateBack,
        pageContent = { paddingValues -> content(paddingValues) }
    )
}
