/*
 * Picks the done button action for the spend control confirm screen from two inputs: the entry
 * point of the flow and the source screen, spend limit or spend cap. The choice is made once, in
 * init, so doneActionBehaviour is set as soon as injection constructs the rule. Only DASH_BOARD
 * and ACCOUNT_LIST entries paired with SPEND_LIMIT or SPEND_CAP give ManageAccountAction.
 * MANAGE_ACCOUNT entries and every other pair give CloseAction.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.rules

import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.rules.ActionBehaviour.CloseAction
import com.fenletra.buynowpaylater.ui.spendcontrol.rules.ActionBehaviour.ManageAccountAction
import javax.inject.Inject

class SpendConfirmActionRule @Inject constructor(
    entryPoint: SpendControlsEntryPoint, screen: SpendControlsScreen
) : SpendControlActionRule() {
    init {
        // Runs during construction, so doneActionBehaviour is non-null from then on; it is never
        // recomputed.
        doneActionBehaviour = getButtonBehaviour(entryPoint, screen)
    }

    /**
     * Checks run top to bottom. Example: ACCOUNT_LIST with SPEND_CAP fails the first four checks,
     * matches isSpendCapFromAccountList and gives ManageAccountAction. A MANAGE_ACCOUNT entry
     * stops at one of the first two checks with CloseAction.
     */
    private fun getButtonBehaviour(entryPoint: SpendControlsEntryPoint, screen: SpendControlsScreen): ActionBehaviour =
        when {
            isSpendLimitFromManageAccount(entryPoint, screen) -> CloseAction
            isSpendCapFromManageAccount(entryPoint, screen) -> CloseAction
            isSpendLimitFromNotification(entryPoint, screen) -> ManageAccountAction
            isSpendCapFromNotification(entryPoint, screen) -> ManageAccountAction
            isSpendLimitFromAccountList(entryPoint, screen) -> ManageAccountAction
            isSpendCapFromAccountList(entryPoint, screen) -> ManageAccountAction
            else -> CloseAction
        }

    /**
     * These "Notification" checks match the DASH_BOARD entry point.
     */
    private fun isSpendCapFromNotification(
        entryPoint: SpendControlsEntryPoint, screen: SpendControlsScreen
    ) = entryPoint == SpendControlsEntryPoint.DASH_BOARD && screen == SpendControlsScreen.SPEND_CAP

    private fun isSpendLimitFromNotification(
        entryPoint: SpendControlsEntryPoint,
        screen: SpendControlsScreen
    ) = entryPoint == SpendControlsEntryPoint.DASH_BOARD && screen == SpendControlsScreen.SPEND_LIMIT

    private fun isSpendCapFromAccountList(entryPoint: SpendControlsEntryPoint, screen: SpendControlsScreen
    ) = entryPoint == SpendControlsEntryPoint.ACCOUNT_LIST && screen == SpendControlsScreen.SPEND_CAP

    private fun isSpendLimitFromAccountList(
        entryPoint: SpendControlsEntryPoint, screen: SpendControlsScreen
    ) = entryPoint == SpendControlsEntryPoint.ACCOUNT_LIST && screen == SpendControlsScreen.SPEND_LIMIT

    private fun isSpendLimitFromManageAccount(
        entryPoint: SpendControlsEntryPoint,
        screen: SpendControlsScreen
    ) = entryPoint == SpendControlsEntryPoint.MANAGE_ACCOUNT && screen == SpendControlsScreen.SPEND_LIMIT

    private fun isSpendCapFromManageAccount(entryPoint: SpendControlsEntryPoint, screen: SpendControlsScreen
    ) = entryPoint == SpendControlsEntryPoint.MANAGE_ACCOUNT && screen == SpendControlsScreen.SPEND_CAP
}
