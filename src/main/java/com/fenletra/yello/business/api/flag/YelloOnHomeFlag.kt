package com.fenletra.yello.business.api.flag

import com.fenletra.core.flag.Flag

/**
 * Flag used to enable the YelloOnHome feature.
 */
interface YelloOnHomeFlag : Flag<Boolean>
