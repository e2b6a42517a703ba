package com.fenletra.merchants.legacymerchants.ui.flag

import com.fenletra.core.flag.Flag

/**
 * A marker interface for a feature toggle to enable/disable merchant business name change.
 */
interface MerchantBusinessNameChangeFlag : Flag<Boolean>
