/*
 * Shows the bank message disclaimer as a lazy list item only when the screen state holds a
 * non-empty message list; a null state or list shows nothing.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract

private class BankMessageDisclaimerItem(
    private val viewState: BankMessagesListContract.BankMessagesViewState,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        if (viewState.screenState?.bankMessagesList?.isNotEmpty() == true) {
            BankMessageDisclaimer()
        }
    }
}
