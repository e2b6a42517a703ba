package com.fenletra.transactions.ui.api.flag

import com.fenletra.core.flag.Flag

/**
 * Flag used to enable/disable Enriched Transactions uplift
 */
interface EnrichedTransactionsUpliftFlag : Flag<Boolean>
