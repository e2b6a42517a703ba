/*
 * Builds the offset-account list for a home loan details page and reports page and button
 * analytics. On creation it reads the offsets from the SavedStateHandle, loads the customer's
 * accounts on the io dispatcher, matches each offset to a loaded account and publishes the items
 * as the loaded state, replacing Loading. A click on the switch-to-offset action fires an event to
 * open an SSO page. The same click is then tracked as an interaction.
 */
package com.fenletra.accounts.details.ui.offsets

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails.OffsetAccount
import com.fenletra.accounts.details.ui.offsets.OffsetsAccountsEvent.OpenSsoPage
import com.fenletra.accounts.details.ui.offsets.OffsetsAccountsIntention.ClickSwitchAccountToOffset
import com.fenletra.accounts.details.ui.offsets.OffsetsAccountsState.Loading
import com.fenletra.accounts.details.ui.offsets.OffsetsAccountsState.OffsetsAccountsLoaded
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.domain.Account
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

private const val SWITCH_ACCOUNT_TO_OFFSET_SSO_URL =
    "netbank://netbank/dp2app//retail/netbank/everydayoffset?ei=myproperty-offset"
private const val SWITCH_OFFSET = "switch-account-to-offset"
private const val OFFSETS_PAGE = "offset-accounts"
/**
 * The first two characters of a loaded account's bsb are compared with an offset's stateBranch.
 */
private const val BSB_PREFIX_LENGTH = 2

/**
 * Provides functionality for the Offset Account Details page.
 */
internal class OffsetsAccountsViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val state: SavedStateHandle,
    private val accountsModel: AccountsModel,
    private val analytics: Analytics
) : BaseViewModel<OffsetsAccountsState, OffsetsAccountsEvent, OffsetsAccountsIntention>(defaultViewState = Loading) {

    /**
     * Both tracking calls read salesProductCode from this account. If no account was saved,
     * productId is sent as null.
     */
    private var account: Account? = null

    init {
        viewModelScope.launch {
            // A missing "offsets" entry becomes an empty list, so the page then shows only the
            // settings item.
            val offsets = state.get<List<OffsetAccount>>("offsets").orEmpty()
            val acTs = loadAccounts()
            val accounts = getOffsetsInfoItemsFromAccounts(offsets, acTs)
            updateViewState { OffsetsAccountsLoaded(accounts) }
        }
        // This is assigned before trackPage runs, so the page hit can carry the product code.
        account = state.get("account")
        trackPage()
    }

    /**
     * The when has a single branch, which is why the suggestion to use an if is suppressed.
     */
    @Suppress("UseIfInsteadOfWhen")
    override fun onIntention(intention: OffsetsAccountsIntention) {
        when (intention) {
            is ClickSwitchAccountToOffset -> {
                fireEvent(
                    OpenSsoPage(SWITCH_ACCOUNT_TO_OFFSET_SSO_URL)
                )
                trackInteraction(SWITCH_OFFSET)
            }
        }
    }

    /**
     * Convert Offset account details from HomeLoanDetail endpoint to OffsetsInfoItem.
     * For the accountNumber and accountName we want to pull from
     * the loaded accounts if one of them has the same state code and account number.
     * A masked account without a masked number keeps the offset's own account number.
     *
     * @return offset info items for display.
     */
    private fun getOffsetsInfoItemsFromAccounts(
        offsets: List<OffsetAccount>,
        accounts: List<Account>
    ): MutableList<OffsetsInfoItem> {
        val offsetAccounts = mutableListOf<OffsetsInfoItem>()
        // An offset is skipped if its number or stateBranch is null, or if its balance is null or
        // not numeric. For example, "12.50" becomes 12.5 and is kept, while "abc" becomes null and
        // the offset is dropped.
        for (acTs in offsets) {
            val acTNumber = acTs.accountNumber
            val acTBalance = acTs.availableBalance?.toDoubleOrNull()
            val acTStateCode = acTs.stateBranch
            if (null != acTNumber && null != acTBalance && null != acTStateCode) {
                val acTBalDouble = acTBalance.toDouble()
                // A match needs an equal number without the BSB and a bsb prefix equal to the
                // state code. For example, bsb "062000" matches stateBranch "06". The first match
                // wins.
                val foundAc = accounts.find {
                    it.accountNumberWithoutBsb == acTNumber &&
                        it.bsb.take(BSB_PREFIX_LENGTH) == acTStateCode
                }
                foundAc?.let { acT ->
                    var offsetAcTNumber: String = acTNumber
                    val acTName = acT.accountName

                    // A masked account shows its formatted masked number when it has one.
                    // Otherwise the offset's raw number is kept.
                    if (acT.isNumberMasked) {
                        acT.formattedMaskedAccountNumber?.let {
                            offsetAcTNumber = it
                        }
                    } else {
                        offsetAcTNumber = acT.formattedAccountNumber
                    }

                    offsetAccounts += OffsetsInfoItem.OffsetAccountItem(
                        offsetAcTNumber,
                        acTBalDouble,
                        acTName
                    )
                } ?: run {
                    // An offset with no matching account still appears, with its raw number and no
                    // name.
                    offsetAccounts += OffsetsInfoItem.OffsetAccountItem(
                        acTNumber,
                        acTBalDouble,
                        null
                    )
                }
            }
        }

        // The settings item is always last, even when no offsets survived filtering.
        offsetAccounts += OffsetsInfoItem.SettingsItem

        return offsetAccounts
    }

    /**
     * Load available accounts.
     *
     * @return list of accounts. It return emptyList in case of failure.
     */
    private suspend fun loadAccounts(): List<Account> {
        return withContext(dispatcherProvider.io) {
            val result = accountsModel.loadAccounts().await()
            // Any result other than Success gives an empty list. Every offset then takes the
            // unmatched path.
            return@withContext if (result is AccountsRequestResult.Success) result.accounts else emptyList()
        }
    }

    private fun trackInteraction(interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = OFFSETS_PAGE,
                subSection = SUB_SECTION,
                interactionType = interaction,
                productId = account?.salesProductCode
            )
        )
    }

    private fun trackPage() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = OFFSETS_PAGE,
                subSection = SUB_SECTION,
                productId = account?.salesProductCode
            )
        )
    }
}
