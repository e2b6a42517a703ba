package com.fenletra.transactions.list.ui.api.flag

import com.fenletra.core.flag.Flag

/**
 * Flag used to enable/disable Enriched Transaction Summary list uplift.
 */
interface EnrichedTransactionsListFlag : Flag<Boolean>
