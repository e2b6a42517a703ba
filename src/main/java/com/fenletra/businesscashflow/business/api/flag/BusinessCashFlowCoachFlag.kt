package com.fenletra.businesscashflow.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Use this flag to gate Business Cashflow Coach features.
 */
interface BusinessCashFlowCoachFlag : Flag<Boolean>
