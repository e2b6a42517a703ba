/*
 * Groups the read-only feature flags of the digital fraud response flow into one interface that
 * implementers supply and callers only read. Ten of its eleven members are plain Booleans, while
 * digitalFraudResponse is exposed as a BooleanSwitch object instead of a bare value.
 */
package com.fenletra.netbank.twowaypush.ui.switches

import com.fenletra.business.switchblade.dto.BooleanSwitch

interface DigitalFraudResponseSwitch {
    val isDigitalFraudResponsePhaseOneAEMContentEnabled: Boolean

    val isDigitalFraudResponseOverseasAuthEnabled: Boolean

    val digitalFraudResponse: BooleanSwitch

    val isDigitalFraudResponseConfirmLogonEnabled: Boolean

    val isDigitalFraudResponseWalletRegistrationEnabled: Boolean

    val isDigitalFraudResponseMediumRiskAlertEnabled: Boolean

    val isDigitalFraudResponseBranchAuthEnabled: Boolean

    val isDigitalFraudResponseOutboundAuthEnabled: Boolean

    val isDigitalFraudResponseRemoteAccessEnabled: Boolean

    val isDigitalFraudResponseUpdateCustomerResponseEnabled: Boolean

    val isDigitalFraudResponseRemoteAccessContactUsEnabled: Boolean
}
