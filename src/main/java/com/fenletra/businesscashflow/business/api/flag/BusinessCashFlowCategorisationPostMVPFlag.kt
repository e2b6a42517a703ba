package com.fenletra.businesscashflow.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Use this flag to gate Categorisation Post-MVP features.
 */
interface BusinessCashFlowCategorisationPostMVPFlag : Flag<Boolean>
