package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

import com.fenletra.profileswitching.business.api.domain.ProfileState

/**
 * Fetch the current profile.
 *
 * @return ProfileState The current profile.
 */
internal suspend fun TransactionReceiptViewModel.fetchReceiptProfile(): ProfileState =
    fetchCurrentProfileState()
