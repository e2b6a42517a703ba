package com.fenletra.merchants.legacymerchants.ui.flag

import com.fenletra.core.flag.Flag

/**
 * A marker interface to enable merchant transactions entry point on merchants home screen.
 */
interface MerchantTransactionsEntryPointFlag : Flag<Boolean>
