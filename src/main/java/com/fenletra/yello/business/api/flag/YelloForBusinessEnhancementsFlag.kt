package com.fenletra.yello.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Public interface to access the SwitchBlade flag to enable/disable Yello for Business Enhancements.
 */
interface YelloForBusinessEnhancementsFlag : Flag<Boolean>
