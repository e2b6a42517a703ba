package com.fenletra.surepay.business.flag

import com.fenletra.core.flag.Flag

/**
 * Flag for SurePay in Home.
 */
interface SurePayHomeFlag : Flag<Boolean>
