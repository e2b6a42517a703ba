package com.fenletra.offershub.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for Offers HUB Non Tab Lumen
 */
interface OffersHubNonTabLumenFlag : Flag<Boolean>
