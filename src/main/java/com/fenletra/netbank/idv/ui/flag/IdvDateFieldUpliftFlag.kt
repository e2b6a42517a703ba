package com.fenletra.netbank.idv.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for IDV date field uplift changes
 */
public interface IdvDateFieldUpliftFlag : Flag<Boolean>
