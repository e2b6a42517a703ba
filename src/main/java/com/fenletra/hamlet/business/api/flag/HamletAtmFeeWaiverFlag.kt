package com.fenletra.hamlet.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Whether the ATM fee waiver (Hamlet) journey is available.
 */
interface HamletAtmFeeWaiverFlag : Flag<Boolean>
