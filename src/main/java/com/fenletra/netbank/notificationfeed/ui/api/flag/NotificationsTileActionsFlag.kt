package com.fenletra.netbank.notificationfeed.ui.api.flag

import com.fenletra.core.flag.Flag

/**
 * A flag for notification tile actions.
 */
public interface NotificationsTileActionsFlag : Flag<Boolean>
