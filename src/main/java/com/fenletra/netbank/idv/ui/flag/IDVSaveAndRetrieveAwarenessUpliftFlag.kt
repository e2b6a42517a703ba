package com.fenletra.netbank.idv.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for IDV Save and Retrieve Awareness Uplift
 */
public interface IDVSaveAndRetrieveAwarenessUpliftFlag : Flag<Boolean>
