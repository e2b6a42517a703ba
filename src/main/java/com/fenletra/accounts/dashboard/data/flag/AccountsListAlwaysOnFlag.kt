package com.fenletra.accounts.dashboard.data.flag

import com.fenletra.core.flag.Flag

/**
 * A flag to track if accounts list is always on or not.
 */
interface AccountsListAlwaysOnFlag : Flag<Boolean>
