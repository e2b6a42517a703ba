package com.fenletra.accounts.dashboard.business.usecase

import com.fenletra.accounts.dashboard.data.repo.AccountsListCardVisualRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class AccountsListCardVisualUseCase @Inject constructor(
    cardVisualRepository: AccountsListCardVisualRepository
) {
    // Group the card visuals by account number hash, keeping the first visual found for each hash
    val cardVisualsForAccountsListFlow = cardVisualRepository.cardVisualsForAccountsListFlow.map { cardVisuals ->
        buildMap {
            // Visuals without an account number hash are skipped, and later duplicates of a hash
            // never replace the first, so list order decides which visual wins.
            cardVisuals.forEach { cardVisual ->
                cardVisual.accountNumberHash?.let { accountNumberHash ->
                    putIfAbsent(accountNumberHash, cardVisual.accountCardVisual)
                }
            }
        }
    }
}
