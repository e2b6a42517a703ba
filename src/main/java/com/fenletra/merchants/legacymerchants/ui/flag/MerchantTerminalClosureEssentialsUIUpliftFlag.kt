package com.fenletra.merchants.legacymerchants.ui.flag

import com.fenletra.core.flag.Flag

/**
 * A marker interface to enable new UI for Terminal Closure
 */
interface MerchantTerminalClosureEssentialsUIUpliftFlag : Flag<Boolean>
