@file:JvmName("BankMessagesListContractKt")

package com.fenletra.notificationfeed.ui.bankmessages.model

/**
 * Marks a load as in progress.
 */
fun BankMessagesListContract.BankMessagesViewState.pageLoad(): BankMessagesListContract.BankMessagesViewState = copy(
    isLoading = true
)
