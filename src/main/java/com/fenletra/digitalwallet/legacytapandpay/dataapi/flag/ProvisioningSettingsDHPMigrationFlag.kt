package com.fenletra.digitalwallet.legacytapandpay.dataapi.flag

import com.fenletra.core.flag.Flag

/**
 * A feature flag to migrate the DHP ProvisioningSettings API
 */
interface ProvisioningSettingsDHPMigrationFlag : Flag<Boolean>
