package com.fenletra.chat.ceba.ui.statementselector.listeners

/**
 * Interface containing callback methods to be invoked when the user
 * interacts with the Statement Selector, for tracking specific user actions.
 */
internal interface ICebaStatementSelectorTracker {

    /**
     * This callback is triggered when the user drags the statement selector down.
     */
    fun trackStatementSelectorDragDown()

    /**
     * This callback is triggered when the statement selector page is loaded.
     */
    fun trackStatementSelectorPageLoad()

    /**
     * This callback is triggered when the user taps the “Try again” button.
     */
    fun trackStatementTryAgainButtonClick()
}
