package com.fenletra.buynowpaylater.purchasetab.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag indicating whether purchase tab uplift should be shown.
 */
interface BuyNowPayLaterPurchaseTabUpliftFlag : Flag<Boolean>
