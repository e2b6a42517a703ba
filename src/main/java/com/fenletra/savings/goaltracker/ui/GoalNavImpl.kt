/*
 * Builds the goal-tracker screens that GoalNav exposes. Each factory pulls the values its fragment
 * needs out of an Account and passes them to that fragment's newInstance. Each name property
 * returns the simple class name of the fragment built by the factory with the matching name, so
 * the two stay in step when a fragment class is renamed.
 */
package com.fenletra.savings.goaltracker.ui

import androidx.fragment.app.Fragment
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.GoalNav
import com.fenletra.savings.goaltracker.ui.creation.view.EmergencyFundFragment
import com.fenletra.savings.goaltracker.ui.creation.view.GoalStateFragment
import com.fenletra.savings.goaltracker.ui.edit.view.DeleteEmergencyFundFragment
import com.fenletra.savings.goaltracker.ui.edit.view.EditDeleteGoalFragment
import java.io.Serializable

class GoalNavImpl : GoalNav {

    /**
     * Only the account number hash is passed on, not the Account itself.
     */
    override fun createDeleteEmergencyFundFragment(account: Account, emergencyFundId: String): Fragment =
        DeleteEmergencyFundFragment.newInstance(
            emergencyFundId,
            account.accountNumberHash
        )

    /**
     * goalDetails arrives as Serializable, and anything that is not a GoalDetailsDto throws a
     * ClassCastException with no message. The fixed string is passed as the fragment's last
     * argument.
     */
    override fun createEditDeleteGoalFragment(account: Account, goalDetails: Serializable): Fragment =
        EditDeleteGoalFragment.newInstance(
            account,
            goalDetails as? GoalDetailsDto ?: throw ClassCastException(),
            "goal-settings"
        )

    /**
     * The fragment receives the account's available AUD funds and its id rather than the whole
     * Account.
     */
    override fun createEmergencyFundFragment(
        account: Account,
        emergencyFundId: String,
        emergencyFundName: String
    ): Fragment = EmergencyFundFragment.newInstance(
        emergencyFundId,
        account.availableFundsAmountAUD,
        emergencyFundName,
        account.id
    )

    /**
     * Opens the goal state screen with zero for both numeric arguments, a Double and a Long.
     */
    override fun createGoalStateFragment(account: Account): Fragment =
        GoalStateFragment.newInstance(
            account,
            0.0,
            0L
        )

    override val nameForDeleteEmergencyFundFragment: String get() = DeleteEmergencyFundFragment::class.java.simpleName

    override val nameForEditDeleteGoalFragment: String get() = EditDeleteGoalFragment::class.java.simpleName

    override val nameForEmergencyFundFragment: String get() = EmergencyFundFragment::class.java.simpleName

    override val nameForGoalStateFragment: String get() = GoalStateFragment::class.java.simpleName
}
