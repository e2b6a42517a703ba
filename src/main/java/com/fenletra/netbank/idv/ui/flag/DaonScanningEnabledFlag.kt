/*
 * Typed Boolean flag, letting Daon scanning code inject it by type.
 */
package com.fenletra.netbank.idv.ui.flag

import com.fenletra.core.flag.Flag

public interface DaonScanningEnabledFlag : Flag<Boolean>
