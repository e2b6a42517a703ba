package com.fenletra.buynowpaylater.purchasetab.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag indicating whether repayments empty state uplift should be shown.
 */
interface BuyNowPayLaterRepaymentsEmptyStateUpliftFlag : Flag<Boolean>
