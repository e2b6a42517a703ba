package com.fenletra.offershub.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for Offers Tab
 */
interface OffersTabFlag : Flag<Boolean>
