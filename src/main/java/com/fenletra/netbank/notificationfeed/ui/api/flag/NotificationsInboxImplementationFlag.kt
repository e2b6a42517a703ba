package com.fenletra.netbank.notificationfeed.ui.api.flag

import com.fenletra.core.flag.Flag

/**
 * A flag which restricts the scope of the entire implementation of Notifications Inbox.
 */
public interface NotificationsInboxImplementationFlag : Flag<Boolean>
