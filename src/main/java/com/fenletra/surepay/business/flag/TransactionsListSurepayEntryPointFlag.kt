package com.fenletra.surepay.business.flag

import com.fenletra.core.flag.Flag

/**
 * Flag for the SurePay entry point in the transactions list.
 */
interface TransactionsListSurepayEntryPointFlag : Flag<Boolean>
