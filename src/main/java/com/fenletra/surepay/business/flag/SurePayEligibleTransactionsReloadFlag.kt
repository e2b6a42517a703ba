package com.fenletra.surepay.business.flag

import com.fenletra.core.flag.Flag

/**
 * Flag for reloading SurePay eligible transactions.
 */
interface SurePayEligibleTransactionsReloadFlag : Flag<Boolean>
