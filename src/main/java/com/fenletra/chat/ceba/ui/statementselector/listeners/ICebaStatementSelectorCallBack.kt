package com.fenletra.chat.ceba.ui.statementselector.listeners

import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.helix.services.chatstatements.CebaStatement

/**
 * Callback used by the statement selector view holders to notify
 * about actions relevant to the statement selector.
 */
internal interface ICebaStatementSelectorCallBack {

    /**
     * Triggered when a statement is selected.
     *
     * @param account The account associated with the selected statement.
     * @param statement The specific statement chosen by the user.
     */
    fun onStatementClick(account: Account, statement: CebaStatement)

    /**
     * Called when the statement selector close button is clicked.
     */
    fun onStatementSelectorCloseButtonClick()
}
