package com.fenletra.accounts.dashboard.data.flag

import com.fenletra.core.flag.Flag

/**
 * Flag to track if accounts list retries should perform a force refresh.
 */
interface AccountsListAlwaysOnRetriesForceRefreshFlag : Flag<Boolean>
