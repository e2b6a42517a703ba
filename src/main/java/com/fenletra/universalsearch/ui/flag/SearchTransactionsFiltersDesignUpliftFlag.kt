/*
 * Boolean flag type for the transaction filters design uplift, injected by type.
 */
package com.fenletra.universalsearch.ui.flag

import com.fenletra.core.flag.Flag

interface SearchTransactionsFiltersDesignUpliftFlag : Flag<Boolean>
