/*
 * Converts a data-layer user status into the domain SavingInfo by choosing a SavingStatus case
 * from the status enum. Required fields are enforced per case with requireNotNull. A missing
 * status, a missing saved amount for ACTIVE, or a missing pause end for PAUSED throws
 * IllegalArgumentException.
 */
package com.fenletra.savings.smartsavings.business.mapper

import com.fenletra.savings.smartsavings.business.mapper.settingitems.getFormattedAmount
import com.fenletra.savings.smartsavings.business.models.SavingInfo
import com.fenletra.savings.smartsavings.business.models.SavingStatus
import com.fenletra.savings.smartsavings.data.services.Status
import com.fenletra.savings.smartsavings.data.services.UserStatus

class CustomerStatusMapper {

    private fun getFormattedAmount(userStatus: UserStatus): String {
        return requireNotNull(userStatus.amountSavedInPayCycle).getFormattedAmount()
    }

    private fun mapStatusInfo(userStatus: UserStatus): SavingStatus =
        when (requireNotNull(userStatus.status)) {
            Status.ACTIVE ->
                SavingStatus.Active(
                    savedAmount = getFormattedAmount(userStatus),
                    isSweepPending = userStatus.pendingSweep?.let { it.amount > 0.0 } ?: false,
                )

            Status.INACTIVE -> SavingStatus.InActive

            Status.ON_HOLD -> SavingStatus.OnHold

            Status.PAUSED ->
                SavingStatus.Paused(resumesOn = requireNotNull(userStatus.pausedTill))
        }

    fun mapToDomainModel(userStatus: UserStatus): SavingInfo =
        SavingInfo(status = mapStatusInfo(userStatus))
}
