package com.fenletra.profileswitching.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Project-level flag to toggle new business profile version.
 */
interface BusinessProfileLumenUpliftFlag : Flag<Boolean>
