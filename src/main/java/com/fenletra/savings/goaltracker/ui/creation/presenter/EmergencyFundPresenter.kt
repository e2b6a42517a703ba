/*
 * Drives the emergency fund details screen: onInit stores the account id and name, loads the
 * saving achievement list on an io thread, wraps it with the amount and account into
 * EmergencyFundData on the main thread and hands that to the view. The list comes from the session
 * cache when present, else from a bundled JSON asset that is then cached. Top-up clicks open the
 * top-up view for the stored account, and onTransferMade reloads accounts to update just the
 * balance. onTransferMade needs the onInit subscription to have already set emergencyFundData,
 * since reading an unset lateinit property throws.
 */
package com.fenletra.savings.goaltracker.ui.creation.presenter

import android.annotation.SuppressLint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.utils.CollectionUtils
import com.fenletra.savings.goaltracker.ui.creation.domain.EmergencyFundData
import com.fenletra.savings.goaltracker.ui.creation.domain.SavingAchievement
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalytics
import com.fenletra.savings.goaltracker.ui.creation.view.EmergencyFundView
import com.fenletra.storage.SessionCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EmergencyFundPresenter(
    private val analytics: EmergencyFundAnalytics,
    private val accountsModel: AccountsModel,
    private val sessionCache: SessionCache,
    private val assetReader: AssetReader
) : BaseMvpPresenter<EmergencyFundView>() {
    companion object {
        const val AMOUNT_TO_TRANSFER = 0.0
        const val EMERGENCY_FUND = "emergency fund"
    }

    private var amount: Double = 0.0
    private var accountId: Int = 0
    private var accountName = ""
    lateinit var emergencyFundData: EmergencyFundData

    /**
     * Deferred so the cache lookup and asset read run per subscription, on the io scheduler set
     * below, not when this method is called.
     */
    private fun getSavingsAchievementItems(): Single<List<SavingAchievement>> {
        return Single.defer {
            // Served from the session cache when present, otherwise read from the bundled asset and cached
            if (sessionCache.get<String, Any>("savingsAchievementsCacheKey") !== null) {
                Single.just(sessionCache.get("savingsAchievementsCacheKey"))
            } else {
                val resourceContent = assetReader.getAssetContent("savingAchievements.json")
                val emergencies =
                    Gson().fromJson<List<SavingAchievement>>(
                        resourceContent,
                        object : TypeToken<List<SavingAchievement>>() {}.type
                    )
                // Only lists that CollectionUtils.isNotBlank accepts are cached; any other result
                // is read from the asset again on the next call.
                if (CollectionUtils.isNotBlank(emergencies)) {
                    sessionCache.put("savingsAchievementsCacheKey", emergencies)
                }
                Single.just(emergencies)
            }
        }.subscribeOn(Schedulers.io())
    }

    @SuppressLint("CheckResult")
    fun onInit(accountId: Int, accountName: String, amount: Double) {
        this.amount = amount
        this.accountId = accountId
        this.accountName = accountName
        val resultStream = getSavingsAchievementItems()

        // Results are moved to the main thread because the callback sets the view.
        resultStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe { savingsAchievements ->
                emergencyFundData =
                    EmergencyFundData(savingsAchievements, amount, accountName, accountId)
                view.setView(emergencyFundData)
            }

        // Tracked right away, not after the list arrives.
        analytics.trackPageEmergencyFund()
    }

    fun onTopUpClicked() {
        view.showTopUpView(accountId, AMOUNT_TO_TRANSFER, EMERGENCY_FUND)
        analytics.trackActionTopUp()
    }

    fun onTransferMade() {
        refreshEmergencyFundDetails()
    }

    private fun refreshEmergencyFundDetails() {
        view.showProgressDialog()
        accountsModel.loadAccountsWithCallback { result ->
            view.hideProgressDialog()
            val account = accountsModel.getAccountById(accountId, false)
            // Both a successful load and a found account are needed; otherwise the inline error
            // shows and the stored balance stays as it was.
            if (result is AccountsRequestResult.Success && account !== null) {
                val balance = account.availableFundsAmountAUD
                emergencyFundData.balance = balance
                view.setView(emergencyFundData)
            } else {
                view.showInlineError()
            }
        }
    }
}
