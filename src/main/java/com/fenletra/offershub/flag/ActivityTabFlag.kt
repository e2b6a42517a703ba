package com.fenletra.offershub.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for Activity Tab
 */
interface ActivityTabFlag : Flag<Boolean>
