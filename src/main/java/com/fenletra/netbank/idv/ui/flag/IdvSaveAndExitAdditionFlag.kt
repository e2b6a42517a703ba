package com.fenletra.netbank.idv.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Feature flag for the IDV save and exit addition
 */
public interface IdvSaveAndExitAdditionFlag : Flag<Boolean>
