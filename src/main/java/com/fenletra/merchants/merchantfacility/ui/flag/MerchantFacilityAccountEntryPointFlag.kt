package com.fenletra.merchants.merchantfacility.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Standalone variation flag to enable or disable the entry point of the Merchant Facility screen from an account.
 */
interface MerchantFacilityAccountEntryPointFlag: Flag<Boolean>
