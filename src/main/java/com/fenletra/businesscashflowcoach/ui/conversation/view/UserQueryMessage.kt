package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.business.model.DisplayBusinessProfile
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract

/**
 * Renders the user's own query. The profile is nullable and is passed straight through, so the
 * view must handle a missing profile.
 */
data class UserQueryMessage(
    val query: String,
    val displayBusinessProfile: DisplayBusinessProfile?
) : Content {
    /**
     * Sends no widget events, since it never calls the action callback; only the modifier is
     * forwarded.
     */
    @Composable
    override fun GetView(
        action: (ConversationContract.WidgetUiEvent) -> Unit,
        modifier: Modifier,
    ) {
        UserMessageView(
            modifier = modifier,
            userQuery = query,
            displayBusinessProfile = displayBusinessProfile
        )
    }
}
