/*
 * Shows a list of Content entries as a lazy column inside BusinessOverdraftScreen's scaffold,
 * passing the shimmer flag and both click callbacks unchanged to every row.
 */
package com.fenletra.businessoverdraft.ui.view.detail

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.businessoverdraft.ui.model.Content
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.ui.semantics.lazyListItemPosition

@Composable
fun BusinessOverdraftDetailView(
    hideContentWithShimmer: Boolean,
    content: List<Content>,
    onNavigateBack: () -> Unit,
    onClickAboutYourRate: () -> Unit,
    onClickChatWithUs: () -> Unit,
    modifier: Modifier = Modifier
) {
    BusinessOverdraftScreen(
        modifier = modifier,
        onNavigateBack = onNavigateBack
    ) { paddingValues ->
        LazyColumn(
            modifier = modifier.testTag("businessOverdraftDetailList"),
            contentPadding = paddingValues,
        ) {
            // Rows are keyed by item.id, so ids must be unique within content, because Compose
            // throws on duplicate keys; the index only feeds the position semantics modifier.
            itemsIndexed(content, { _, item -> item.id }) { index, item ->
                BusinessOverdraftListViewItem(
                    item = item,
                    isLoading = hideContentWithShimmer,
                    modifier = Modifier.lazyListItemPosition(index),
                    onClickAboutYourRate = onClickAboutYourRate,
                    onClickChatWithUs = onClickChatWithUs
                )
            }
        }
    }
}

@ComposeDefaultPreview
@Composable
fun OverdraftDetailViewPreview() {
    FenletraTheme {
    }
}
