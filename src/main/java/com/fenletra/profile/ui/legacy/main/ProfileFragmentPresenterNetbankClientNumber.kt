/*
 * Suspending private presenter extension that delegates to profileModel.getNetbankClientNumber and
 * returns its Result unchanged.
 */
package com.fenletra.profile.ui.legacy.main

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus

private suspend fun ProfileFragmentPresenter.fetchNetbankClientNumberResult(): Result<String, ReasonStatus> =
    profileModel.getNetbankClientNumber()
