package com.fenletra.cards.clicktopay.data.flag

import com.fenletra.core.flag.Flag

/**
 * Flag indicating if Click to Pay is migrated to DHP.
 */
interface ClickToPayDHPMigrationFlag : Flag<Boolean>
