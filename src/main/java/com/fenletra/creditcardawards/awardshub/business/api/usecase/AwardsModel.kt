package com.fenletra.creditcardawards.awardshub.business.api.usecase

import com.fenletra.creditcardawards.awardshub.business.api.model.LoyaltyValue
import com.fenletra.creditcardawards.awardshub.business.api.model.QANTAS_FF_PROVIDER
import com.fenletra.creditcardawards.awardshub.business.api.model.QFF_OPTED_IN
import javax.inject.Inject

class AwardsModel @Inject constructor() {

    /**
     * Checks the qff status field of the Qantas program to determine if the user is a qff participant.
     */
    fun isQantasProgramParticipant(loyaltyProgram: LoyaltyValue): Boolean {
        // Only the first program whose provider matches "Qantas" ignoring case is consulted, so
        // later duplicates are ignored.
        return loyaltyProgram.loyaltyProgramsList.firstOrNull {
            it.provider.equals(QANTAS_FF_PROVIDER, true)
        }?.status?.equals(QFF_OPTED_IN, true) ?: false
    }

    /**
     * A qff participant can view awards points only if the balance is greater than zero; otherwise
     * the awards tile rule applies.
     */
    fun shouldShowAwardsPoints(loyaltyProgram: LoyaltyValue): Boolean {
         // A participant with a zero balance is hidden here, while a non-participant with zero is
         // shown by the tile rule.
         return if (isQantasProgramParticipant(loyaltyProgram)) {
            loyaltyProgram.pointsBalance > 0
        } else {
            shouldShowAwardsTile(loyaltyProgram = loyaltyProgram)
        }
    }

    /**
     * User can view an awards tile if at least one program exists or the balance is not negative.
     */
    fun shouldShowAwardsTile(loyaltyProgram: LoyaltyValue): Boolean {
        // Either condition suffices, so an empty list with a zero balance still shows the tile.
        return loyaltyProgram.loyaltyProgramsList.isNotEmpty() || loyaltyProgram.pointsBalance >= 0
    }

}
