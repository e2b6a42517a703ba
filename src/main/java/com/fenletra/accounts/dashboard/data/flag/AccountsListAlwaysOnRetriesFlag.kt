package com.fenletra.accounts.dashboard.data.flag

import com.fenletra.core.flag.Flag

/**
 * A flag to track if accounts list will perform retries.
 */
interface AccountsListAlwaysOnRetriesFlag : Flag<Boolean>
