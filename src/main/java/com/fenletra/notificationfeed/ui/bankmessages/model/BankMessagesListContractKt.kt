@file:JvmName("BankMessagesListContractKt")

package com.fenletra.notificationfeed.ui.bankmessages.model

/**
 * Marks a load as in progress: the data is not final and the app bar shows refreshing.
 */
fun BankMessagesListContract.BankMessagesViewState.pageLoad(): BankMessagesListContract.BankMessagesViewState = copy(
    finalData = false,
    isAppBarRefreshing = true
)
