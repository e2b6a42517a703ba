package com.fenletra.profileswitching.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Project-level flag to toggle new remove account logic from business profile.
 */
interface BusinessProfileRemoveAccountLogicFlag : Flag<Boolean>
