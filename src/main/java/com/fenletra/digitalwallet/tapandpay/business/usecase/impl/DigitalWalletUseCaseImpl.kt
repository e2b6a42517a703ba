/*
 * Implements the onboarding and provisioning use case by running each suspend operation on the IO
 * dispatcher. Remote work goes through DigitalWalletRepository, and local card state is then
 * updated through WalletManager. Card operations follow one pattern: build TokenizedCard copies
 * with fresh UUID sir values, send the card details or old/new pairs to the repository, then queue
 * the new cards for provisioning and hide or delete the old ones. WalletManager holds the shared
 * state: wallet id, messaging token, preferred card, stored verification method and provisioning
 * timeout are all read from it and written back to it. getEligibleAccountsAndWallet stores the
 * timeout that new cards later copy.
 */
package com.fenletra.digitalwallet.tapandpay.business.usecase.impl

import com.fenletra.businessapi.feature.tokenisation.utils.WalletsAndAccountDataProvider
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.TokenisableAccountData
import com.fenletra.digitalwallet.tapandpay.business.extension.accountData
import com.fenletra.digitalwallet.tapandpay.business.extension.toTokenizationAccount
import com.fenletra.digitalwallet.tapandpay.business.manager.DeviceManager
import com.fenletra.digitalwallet.tapandpay.business.manager.WalletManager
import com.fenletra.digitalwallet.tapandpay.business.mapper.DigitalWalletMapper
import com.fenletra.digitalwallet.tapandpay.business.model.AccountsAndWalletStatus
import com.fenletra.digitalwallet.tapandpay.business.model.FlowType
import com.fenletra.digitalwallet.tapandpay.business.model.OnboardingStatus
import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningEligibilityStatus
import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningStatus
import com.fenletra.digitalwallet.tapandpay.business.model.TokenizationAccount
import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase
import com.fenletra.digitalwallet.tapandpay.data.repository.DigitalWalletRepository
import com.fenletra.digitalwallet.tapandpay.data.repository.extension.state
import com.fenletra.digitalwallet.tapandpay.data.repository.model.CardholderVerificationMethod
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenType
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCard
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCardState
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmCardData
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.DeleteCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisionCardDetail
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisionCardsRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.RetryProvisionCardRequest
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

private const val VISIBLE_CARD_NUMBER__OFFSET = 4

class DigitalWalletUseCaseImpl @Inject constructor(
    private val walletManager: WalletManager,
    private val deviceManager: DeviceManager,
    private val repository: DigitalWalletRepository,
    private val mapper: DigitalWalletMapper,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val walletsAndAccountsProvider: WalletsAndAccountDataProvider
) : DigitalWalletUseCase {

    /**
     * Gives every active card a fresh sir, asks the service to move each old sir to its new one
     * under the new method, then applies the outcome locally. For example, two active cards
     * produce two ChangeCvmCardData pairs and two locally held copies.
     */
    override suspend fun changeCvm(cardholderVerificationMethod: CardholderVerificationMethod) =
        withContext(dispatcherProvider.IO) {

            val newTokenizedCardList = mutableListOf<TokenizedCard>()

            // If getActiveMasterCards returns null, cardPairs is sent as null and the update
            // passes below have no copies to work on.
            val changeCvmCardData = walletManager.getActiveMasterCards()?.map { card ->
                val newGeneratedSir = UUID.randomUUID().toString()
                newTokenizedCardList.add(card.copy(sir = newGeneratedSir))

                ChangeCvmCardData(
                    oldSir = card.sir,
                    newSir = newGeneratedSir
                )
            }

            val response = repository.changeCvm(
                ChangeCvmRequest(
                    cvmMode = cardholderVerificationMethod.rawValue,
                    clientId = walletManager.getWalletId().orEmpty(),
                    clientCloudMessagingId = walletManager.fetchToken(),
                    cardPairs = changeCvmCardData
                )
            )

            // Successful and unsuccessful pairs get identical local handling, so a pair in either
            // list ends up with its new card queued and its old sir hidden.
            updateCvmCardData(changeCvmCards = response.successfulCards, newTokenizedCardList)
            updateCvmCardData(changeCvmCards = response.unsuccessfulCards, newTokenizedCardList)

            mapper.mapToChangeCvmStatus(response)
        }

    /**
     * For each returned pair and each local copy, queues the copy whose sir equals the pair's
     * newSir. When both sir values are present, it moves the preferred card to the new sir if it
     * held the old one and hides the old sir. A null list is skipped.
     */
    private suspend fun updateCvmCardData(
        changeCvmCards: List<ChangeCvmCardData?>?,
        newTokenizedCardList: List<TokenizedCard>
    ) {

        changeCvmCards?.forEach { cvmCard ->
            newTokenizedCardList.forEach { newCard ->
                if (cvmCard?.newSir == newCard.sir) {
                    walletManager.addToProvisioningList(newCard)
                }

                val newSir = cvmCard?.newSir
                val oldSir = cvmCard?.oldSir

                if (newSir != null && oldSir != null) {
                    if (walletManager.preferredCard?.sir == oldSir) {
                        // The swap happens only once walletManager resolves the new sir. Because
                        // this block runs once per entry of newTokenizedCardList, a card queued
                        // earlier in the loop can be found on a later pass.
                        walletManager.getTokenizedCard(newSir)?.let {
                            walletManager.preferredCard = it
                        }
                    }
                    walletManager.addToHiddenSirSet(oldSir)
                }
            }
        }
    }

    override suspend fun getEligibilityForProvisioning(
        hashedCardNumber: String?,
        flowType: FlowType
    ): ProvisioningEligibilityStatus {
        return withContext(dispatcherProvider.IO) {
            // A disabled wallet is reported ineligible without calling the service.
            if (!walletManager.isEnabled)
                return@withContext ProvisioningEligibilityStatus(isEligible = false)

            val eligibleAccount = repository.getEligibilityForProvisioning(
                walletId = walletManager.getWalletId().orEmpty(),
                hashedCardNumber = hashedCardNumber.orEmpty(),
                flowType = flowType.rawValue
            )
            val accountData = TokenisableAccountData(
                accountName = eligibleAccount.account?.name,
                availableFunds = eligibleAccount.account?.availableFunds
            )

            // Prefers the provider's account data for the returned account number and falls back
            // to the name and funds from the response when the provider returns null.
            mapper.mapToProvisioningEligibilityStatus(
                provisioningEligibilityResponse = eligibleAccount,
                defaultData = walletsAndAccountsProvider.getAccountData(
                    eligibleAccount.account?.accountNumber,
                    accountData
                ) ?: accountData
            )
        }
    }

    /**
     * Returns isSuccessful false when no wallet id is stored. Otherwise it starts both requests
     * before awaiting either, so they run in parallel inside this scope, and then maps both
     * results with the provider's account data map.
     */
    override suspend fun getEligibleAccountsAndWallet(): AccountsAndWalletStatus {
        return withContext(dispatcherProvider.IO) {
            val walletId = walletManager.getWalletId()
            if (walletId.isNullOrEmpty()) return@withContext AccountsAndWalletStatus(isSuccessful = false)

            val walletJob = async { repository.getWallet(walletId) }

            val eligibleAccountsJob = async { repository.getEligibleAccounts(walletId) }

            val walletResult = walletJob.await()
            val eligibleAccountsResult = eligibleAccountsJob.await()

            // Only a success updates the stored timeout. A success without a timeout stores 0, and
            // a failure keeps the previous value.
            if (eligibleAccountsResult.isSuccess) {
                walletManager.provisioningTimeoutInMinutes =
                    eligibleAccountsResult.getOrNull()?.timeout ?: 0
            }

            val accountDataWrapper = eligibleAccountsResult.accountData
            val accountDataMap = walletsAndAccountsProvider.getAccountDataMap(accountDataWrapper)
            mapper.mapToAccountsAndWallet(walletResult, eligibleAccountsResult, accountDataMap)
        }
    }

    /**
     * The checks are ordered, so a welcome not yet shown gives NOT_ONBOARDED even when cards are
     * provisioned.
     */
    override val onboardingStatus: OnboardingStatus
        get() = when {
            repository.isWelcomeShown.not() -> OnboardingStatus.NOT_ONBOARDED
            repository.isProvisioned.not() -> OnboardingStatus.PARTIALLY_ONBOARDED
            else -> OnboardingStatus.ONBOARDED
        }

    override var isWelcomeShown: Boolean
        get() = repository.isWelcomeShown
        set(value) {
            repository.isWelcomeShown = value
        }

    /**
     * Provisions the primary and add-on tokens for the account behind cardNumber, records them
     * locally and returns SUCCESS. An exception from repository.provisionCard propagates before
     * any local state changes.
     */
    override suspend fun provisionCard(
        cardNumber: String,
        cardholderVerificationMethod: CardholderVerificationMethod?
    ) = withContext(dispatcherProvider.IO) {
        // Only WAKE_AND_TAP skips the keyguard check. A null method still needs a secure keyguard,
        // so null with an insecure keyguard returns DEVICE_NOT_SECURE.
        return@withContext if (cardholderVerificationMethod != CardholderVerificationMethod.WAKE_AND_TAP &&
            !deviceManager.isKeyguardSecure()
        ) {
            ProvisioningStatus.DEVICE_NOT_SECURE
        } else {

            val walletId = walletManager.getWalletId()
            val eligibleAccount = repository.getEligibleAccount(
                walletId = walletId.orEmpty(),
                cardNumber = cardNumber
            )

            val accountData = TokenisableAccountData(
                accountName = eligibleAccount?.name,
                availableFunds = eligibleAccount?.availableFunds
            )
            val accountDataWrapper = walletsAndAccountsProvider.getAccountData(
                eligibleAccount?.accountNumber,
                accountData
            )

            // A null account stops here with FAILURE, before any card is created or any request is
            // sent.
            val tokenizationAccount = eligibleAccount?.toTokenizationAccount(accountDataWrapper)
                ?: return@withContext ProvisioningStatus.FAILURE
            val tokenizedCards = createTokenizedCards(tokenizationAccount)
            val provisionCardDetails = tokenizedCards.map {
                ProvisionCardDetail(
                    sir = it.sir,
                    pan = tokenizationAccount.cardNumber,
                    tokenType = it.tokenType
                )
            }

            // An explicit method is sent as cvm; when it is null, the method already stored in
            // walletManager is sent instead.
            repository.provisionCard(
                ProvisionCardsRequest(
                    clientId = walletManager.getWalletId().orEmpty(),
                    clientCloudMessagingId = walletManager.fetchToken(),
                    cvm = cardholderVerificationMethod?.rawValue
                        ?: walletManager.cardholderVerificationMethod?.rawValue,
                    cards = provisionCardDetails
                )
            )

            tokenizedCards.forEach { walletManager.addToProvisioningList(it) }

            // The first created card is the PRIMARY one, so it becomes preferred only when no
            // preferred card exists yet.
            if (walletManager.preferredCard == null) {
                walletManager.preferredCard = tokenizedCards.firstOrNull()
            }
            // A null argument keeps the stored method rather than clearing it; resetCvm is what
            // clears it.
            walletManager.cardholderVerificationMethod =
                cardholderVerificationMethod ?: walletManager.cardholderVerificationMethod
            ProvisioningStatus.SUCCESS
        }
    }

    override suspend fun resetCvm() {
        walletManager.cardholderVerificationMethod = null
    }

    /**
     * Retries every FAILED card in tokenizedCard's linkage group, giving each a new sir. After the
     * service call, the old sir values are deleted locally and the new copies are queued, whatever
     * the response holds. A null linkageId matches failed cards whose linkageId is also null.
     */
    override suspend fun retryProvisioning(tokenizedCard: TokenizedCard) =
        withContext(dispatcherProvider.IO) {

            val newTokenizedCardList = mutableListOf<TokenizedCard>()

            val changeCvmCardData = walletManager.getAllCards()
                .filter {
                    it.linkageId == tokenizedCard.linkageId &&
                        it.state == TokenizedCardState.FAILED
                }.map { card ->
                    val newGeneratedSir = UUID.randomUUID().toString()
                    newTokenizedCardList.add(card.copy(sir = newGeneratedSir))

                    ChangeCvmCardData(
                        oldSir = card.sir,
                        newSir = newGeneratedSir
                    )
                }

            val response = repository.retryProvisionCard(
                RetryProvisionCardRequest(
                    clientId = walletManager.getWalletId().orEmpty(),
                    clientCloudMessagingId = walletManager.fetchToken(),
                    cards = changeCvmCardData
                )
            )

            changeCvmCardData.forEach {
                it.oldSir?.let { oldSir -> walletManager.deleteCard(oldSir) }
            }

            newTokenizedCardList.forEach {
                walletManager.addToProvisioningList(it)
            }

            return@withContext mapper.mapToRetryProvisionStatus(response)
        }

    /**
     * Deletes remotely first, and only if that call returns are cards hidden locally. That is the
     * given card alone when it has no linkageId, or otherwise every card walletManager returns for
     * its linkage group.
     */
    override suspend fun deleteCard(tokenizedCard: TokenizedCard) = withContext(dispatcherProvider.IO) {
        repository.deleteCard(
            walletId = walletManager.getWalletId().orEmpty(),
            deleteCardRequest = DeleteCardRequest(tokenizedCard.sir)
        )

        if (tokenizedCard.linkageId == null) {
            walletManager.hideCard(tokenizedCard)
        } else {
            walletManager.getCardsByLinkageId(tokenizedCard.linkageId).forEach {
                walletManager.hideCard(it)
            }
        }
    }

    /**
     * Builds one PRIMARY card plus one card per additional slot, all sharing a fresh linkageId, so
     * two slot names give three cards. Each slot string must equal a TokenType constant name,
     * because valueOf throws IllegalArgumentException otherwise.
     */
    private fun createTokenizedCards(selectedAccount: TokenizationAccount): MutableList<TokenizedCard> {
        val linkageId = UUID.randomUUID().toString()
        val tokenizedCardList = mutableListOf(getTokenizedCard(selectedAccount, TokenType.PRIMARY, linkageId))

        val tokenizedAddonCardList = selectedAccount.additionalSlots?.map {
            getTokenizedCard(selectedAccount, TokenType.valueOf(it), linkageId)
        }

        tokenizedAddonCardList?.let(tokenizedCardList::addAll)

        return tokenizedCardList
    }

    /**
     * Each card gets its own random sir. takeLast(4) copies a card number shorter than four
     * characters whole. The timeout is whatever walletManager holds at that moment, normally the
     * value set by getEligibleAccountsAndWallet.
     */
    private fun getTokenizedCard(
        selectedAccount: TokenizationAccount,
        tokenType: TokenType,
        linkageId: String
    ) = TokenizedCard(
        name = selectedAccount.displayName,
        salesProductCode = selectedAccount.salesProductCode,
        sir = UUID.randomUUID().toString(),
        last4Digits = selectedAccount.cardNumber.takeLast(4),
        tokenType = tokenType.rawValue,
        linkageId = linkageId,
        provisioningTimeOutMinutes = walletManager.provisioningTimeoutInMinutes
    )
}
