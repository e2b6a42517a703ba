package com.fenletra.accounts.dashboard.data.flag

import com.fenletra.core.flag.Flag

/**
 * Flag to track if accounts list retries should include some randomness to facilitate testing.
 */
interface AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag : Flag<Boolean>
