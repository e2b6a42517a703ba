/*
 * Hilt assisted factory that builds a helper for one set of broadcast messages.
 */
package com.fenletra.netbank.ui.login.view.widgets.broadcast

import com.fenletra.netbank.ui.login.model.BroadcastMessages
import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface BroadcastMessageDialogHelperFactory {
    fun create(broadcastMessages: BroadcastMessages): BroadcastMessageDialogHelper
}
