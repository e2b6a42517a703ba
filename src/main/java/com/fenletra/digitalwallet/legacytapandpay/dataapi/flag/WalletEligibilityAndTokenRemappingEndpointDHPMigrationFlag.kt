package com.fenletra.digitalwallet.legacytapandpay.dataapi.flag

import com.fenletra.core.flag.Flag

/**
 * A feature flag to migrate the DHP Wallet Eligibility and Token Remapping endpoint
 */
interface WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag : Flag<Boolean>
