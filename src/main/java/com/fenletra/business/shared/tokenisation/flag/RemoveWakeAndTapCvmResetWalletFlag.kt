package com.fenletra.business.shared.tokenisation.flag

import com.fenletra.core.flag.Flag

/**
 * @see [RemoveWakeAndTapCvmFlag]
 */
interface RemoveWakeAndTapCvmResetWalletFlag : Flag<Boolean>
