/*
 * Declares factories for the goal and emergency fund fragments, each built for an Account, plus
 * one name property for each factory.
 */
package com.fenletra.netbank.navigation

import androidx.fragment.app.Fragment
import com.fenletra.netbank.domain.Account
import java.io.Serializable

interface GoalNav {
    fun createGoalStateFragment(
        account: Account
    ): Fragment

    /**
     * goalDetails is typed only as Serializable, so any serializable value compiles here.
     */
    fun createEditDeleteGoalFragment(
        account: Account,
        goalDetails: Serializable
    ): Fragment

    fun createDeleteEmergencyFundFragment(
        account: Account,
        emergencyFundId: String
    ): Fragment

    fun createEmergencyFundFragment(
        account: Account,
        emergencyFundId: String,
        emergencyFundName: String
    ): Fragment

    val nameForGoalStateFragment: String

    val nameForEditDeleteGoalFragment: String

    val nameForDeleteEmergencyFundFragment: String

    val nameForEmergencyFundFragment: String
}
