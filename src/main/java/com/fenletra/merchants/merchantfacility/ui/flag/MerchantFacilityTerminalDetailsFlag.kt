package com.fenletra.merchants.merchantfacility.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Standalone variation flag to enable or disable the terminal details feature in context of the Merchant Facility
 * feature.
 */
interface MerchantFacilityTerminalDetailsFlag: Flag<Boolean>
