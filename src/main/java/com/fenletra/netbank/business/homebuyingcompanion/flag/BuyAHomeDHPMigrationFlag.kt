package com.fenletra.netbank.business.homebuyingcompanion.flag

import com.fenletra.core.flag.Flag

/**
 * Flag for the Buy a Home DHP migration.
 */
interface BuyAHomeDHPMigrationFlag : Flag<Boolean>
