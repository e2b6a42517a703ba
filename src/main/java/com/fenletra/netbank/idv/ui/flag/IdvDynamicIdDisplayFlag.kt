package com.fenletra.netbank.idv.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for IDV dynamic ID display
 */
public interface IdvDynamicIdDisplayFlag : Flag<Boolean>
