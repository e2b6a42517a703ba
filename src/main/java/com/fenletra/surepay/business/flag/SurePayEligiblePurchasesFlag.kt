package com.fenletra.surepay.business.flag

import com.fenletra.core.flag.Flag

/**
 * Flag for SurePay Eligible Purchases.
 */
interface SurePayEligiblePurchasesFlag : Flag<Boolean>
