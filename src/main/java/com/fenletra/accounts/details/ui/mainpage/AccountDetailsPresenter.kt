package com.fenletra.accounts.details.ui.mainpage

import com.fenletra.accounts.details.business.AccountDetailsModel
import com.fenletra.accounts.details.business.HomeLoanInsight
import com.fenletra.accounts.details.business.HomeLoanInterest
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.digitalplatform.services.accountdetails.HomeLoanInsightsContent
import com.fenletra.netbank.domain.Account
import com.fenletra.repository.accountdetails.HomeLoanInsightsContentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

private const val MAX_DAYS_TO_SHOW_FOR_SCHEDULED_PAYMENTS = 7
private const val DAYS_MAX_FIXED_RATE = 42

internal class AccountDetailsPresenter {
    /**
     * The lateinit fields must be assigned before any method uses them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: AccountDetailsView
    lateinit var dispatcherProvider: DispatcherProvider
    lateinit var homeLoanInsightsContentRepository: HomeLoanInsightsContentRepository
    var isInTransactionsTab = false
    lateinit var accountDetailsModel: AccountDetailsModel

    // Loads interest, insight and content in parallel; a failed request is logged and treated as missing.
    private suspend fun CoroutineScope.loadHomeLoanInsights() {
        // All three requests start before any await, so they run at the same time on the io
        // dispatcher and the total wait is roughly the slowest one.
        val interestDeferred = async(dispatcherProvider.io) {
            accountDetailsModel.getHomeLoanInterest()
        }

        val insightDeferred =
            async(dispatcherProvider.io) {
                accountDetailsModel.getHomeLoanInsight()
            }

        val contentDeferred = async(dispatcherProvider.io) {
            homeLoanInsightsContentRepository.getHomeLoanInsightsContent()
        }

        // Each await is wrapped on its own, so one failing request becomes null and does not stop
        // the other two results from being read.
        val interest: HomeLoanInterest? = try {
            interestDeferred.await()
        } catch (exception: Throwable) {
            Timber.d(exception)
            null
        }

        val insight: HomeLoanInsight? = try {
            insightDeferred.await()
        } catch (exception: Throwable) {
            Timber.d(exception)
            null
        }

        val content: HomeLoanInsightsContent? = try {
            contentDeferred.await()
        } catch (exception: Throwable) {
            Timber.d(exception)
            null
        }

        // The tab flag is read only after all three results arrive, so if the user is on the
        // transactions tab by then, nothing is shown.
        if (!isInTransactionsTab) {
            when {
                // The panel needs both interest and insight. Content may be null and is passed
                // through. If either of the first two is missing, the fail panel is shown.
                interest != null && insight != null -> renderInsightsPanel(interest, insight, content)
                else -> view.showHomeLoanInsightsFailPanel(AccountDetailListItem.HomeLoanInsightsFailItem)
            }
        }
    }

    fun renderInsightsPanel(interest: HomeLoanInterest, insight: HomeLoanInsight, content: HomeLoanInsightsContent?) {
    }

    fun onViewCreateAccountLoaded(account: Account) {
    }
}

const val PAY_SOMEONE_ACTION_ID = 1
const val BPAY_ACTION_ID = 2
const val PAY_CANCEL_ACTION_ID = 3
const val SHARE_BSB_ACTION_ID = 4
const val SHARE_ACCOUNT_ACTION_ID = 5
const val SHARE_BSB_AND_ACCOUNT_ID = 6
const val SHARE_CANCEL_ACTION_ID = 7
const val PAY_CREDIT_CARD_DIALOG_ID = 20
const val PAY_DDA_DIALOG_ID = 21
const val SHARE_DIALOG_ID = 22
const val IS_TRANSACTION_NOTIFICATION_ONBOARDING_SHOWN_KEY =
    "IsTransactionNotificationOnboardingShown"
private const val HOME_LOAN_LOCATION = "homeloan-hub-insights-mbox"
private const val PRODUCT_ID_BUSINESS_CASH_FLOW = "FE080"
