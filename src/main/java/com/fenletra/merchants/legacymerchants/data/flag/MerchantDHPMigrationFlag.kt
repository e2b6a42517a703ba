package com.fenletra.merchants.legacymerchants.data.flag

import com.fenletra.core.flag.Flag

/**
 * Boolean Flag subtype that gives the DHP migration switch its own injectable type.
 */
interface MerchantDHPMigrationFlag : Flag<Boolean>
