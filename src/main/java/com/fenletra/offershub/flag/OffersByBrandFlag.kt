package com.fenletra.offershub.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for Offers By Brand
 */
interface OffersByBrandFlag : Flag<Boolean>
