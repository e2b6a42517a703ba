/*
 * Fulfils CcmUseCase by passing the status straight to
 * CcmDigitalInterruptionUtil.isCcmStatusValid; it holds no state and adds no checks of its own.
 */
package com.fenletra.netbank.ui.digitalinterruption

import com.fenletra.business.shared.digitalinterruption.CcmUseCase
import com.fenletra.netbank.ui.digitalinterruption.utils.CcmDigitalInterruptionUtil
import javax.inject.Inject

class CcmUseCaseImpl @Inject constructor() : CcmUseCase {

    override fun checkIfCcmStatusIsValid(ccmStatus: Int): Boolean {
        return CcmDigitalInterruptionUtil.isCcmStatusValid(ccmStatus)
    }
}
