/*
 * Declares loading of set-PIN content, which gives either the content or a failure ReasonStatus.
 */
package com.fenletra.netbank.business.cardsettings.setpin

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContent

interface SetPinModel {

    suspend fun getSetPinAemContent(): Result<SetPinContent, ReasonStatus>
}
