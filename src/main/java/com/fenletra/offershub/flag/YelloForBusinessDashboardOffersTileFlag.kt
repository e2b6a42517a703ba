package com.fenletra.offershub.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for Yello For Business Dashboard Offers Tile
 */
interface YelloForBusinessDashboardOffersTileFlag : Flag<Boolean>
