/*
 * Gives one Boolean Flag its own type so it can be injected directly.
 */
package com.fenletra.business.shared.tokenisation.flag

import com.fenletra.core.flag.Flag

interface RemoveWakeAndTapCvmFlag : Flag<Boolean>
