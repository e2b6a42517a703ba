package com.fenletra.netbank.notificationfeed.ui.api.flag

import com.fenletra.core.flag.Flag

/**
 * A flag gating outgoing transaction notifications.
 */
public interface OutgoingTransactionsFlag : Flag<Boolean>
