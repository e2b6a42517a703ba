package com.fenletra.netbank.notificationfeed.ui.api.flag

import com.fenletra.core.flag.Flag

/**
 * A flag gating Bank Messages on Android.
 */
public interface NotificationsAndroidBankMessagesFlag : Flag<Boolean>
