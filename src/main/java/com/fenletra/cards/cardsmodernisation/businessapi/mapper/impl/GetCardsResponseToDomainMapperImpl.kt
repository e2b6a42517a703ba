/*
 * Converts the cards API response into domain Card objects, each enriched with its linked account
 * and the customer's name. map passes each response card, with its position, to mapSingleCard.
 * That method reads required fields through checkNotNull and suspends on repository lookups in
 * getAccount and getCustomerNameForCard. A missing field or an unsupported type fails the whole
 * list instead of skipping the card.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.mapper.impl

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsmodernisation.businessapi.mapper.GetCardsResponseToDomainMapper
import com.fenletra.cards.cardsmodernisation.data.model.Feature
import com.fenletra.cards.cardsmodernisation.data.model.GetCardsResponse
import com.fenletra.cards.cardsmodernisation.data.model.Status
import com.fenletra.cards.cardsmodernisation.data.model.Type
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class GetCardsResponseToDomainMapperImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val accountModel: AccountsModel,
    private val customerDetailsRepository: CustomerDetailsRepository
) : GetCardsResponseToDomainMapper {
    
    /**
     * Thrown by cardTypeToString for a type with no label; map catches it and returns failure.
     */
    class InvalidCardResponseFieldException : Exception()
    
    /**
     * BNPL gets the label "CreditCard" just as CREDIT does; its BNPL nature is kept separately in
     * the IsBuyNowPayLater flag.
     */
    private fun cardTypeToString(type: Type): String =
        when (type) {
            Type.CREDIT, Type.BNPL -> "CreditCard"
            Type.DEBIT, Type.SCHEME_DEBIT -> "DebitCard"
            Type.PREPAID -> "Prepaid"
            else -> throw InvalidCardResponseFieldException()
        }
    
    private suspend fun getAccount(accountNumberHash: String): Account {
        // The matching account summary is looked up but not used
        val accounts = accountModel.getAllAccountSummaryList()
        for (account in accounts.orEmpty()) {
            if (account.id == accountNumberHash) {
                break
            }
        }
        val currentAccount = accountRepository.getAccounts().find {
            it.accountNumberHash == accountNumberHash
        }
        // With no matching hash, a placeholder is built with blank text, id -1 and empty balances,
        // keeping only the hash, so the card still has an account.
        return currentAccount ?: Account
            .Builder()
            .setAccountName("")
            .setId(-1)
            .setBsb("")
            .setAccountNumber("")
            .setNumberWithoutBsb("")
            .setProductCode("")
            .setProductSubCode("")
            .setAccountGroup("")
            .setFormattedNumber("")
            .setNumberHash(accountNumberHash)
            .setCCPDescription("")
            .setBalances(emptyList())
            .setAvailableFunds(emptyList())
            .build()
    }
    
    /**
     * Joins the first and last names with one space, so "Jo" and "Lee" give "Jo Lee".
     */
    private suspend fun getCustomerNameForCard(): String {
        val customerDetails =
            customerDetailsRepository.cacheOrRetrieveCustomerDetails().await()
        return customerDetails.individualName?.firstName +
            " " + customerDetails.individualName?.lastName
    }
    
    /**
     * A null cards list gives failure, while an empty list gives success with no cards.
     */
    override suspend fun map(
        response: GetCardsResponse
    ): Result<MutableList<Card>, ReasonStatus> = response.cards?.let { cards ->
        try {
            val cardList = mutableListOf<Card>()
            // index is the card's position in the response, so the third card gets 2.
            cards.forEachIndexed { index, responseCard ->
                cardList.add(
                    mapSingleCard(responseCard, index)
                )
            }
            Result.success(cardList, ReasonStatus.empty())
        } catch (nullField: InvalidCardResponseFieldException) {
            Result.failure(ReasonStatus.empty())
        } catch (enumException: IllegalStateException) {
            Result.failure(ReasonStatus.empty())
        }
    } ?: Result.failure(ReasonStatus.empty())
    
    /**
     * A null features list fails the mapping, while a list without AWARDS just gives false.
     */
    override suspend fun mapSingleCard(
        responseCard: com.fenletra.cards.cardsmodernisation.data.model.Card,
        index: Int
    ): Card = Card(
        index,
        checkNotNull(responseCard.cardNumber),
        checkNotNull(responseCard.unformattedNumber),
        cardTypeToString(checkNotNull(responseCard.cardType)),
        checkNotNull(responseCard.cardName),
        "",
        checkNotNull(responseCard.sequenceNumber).toInt(),
        checkNotNull(responseCard.legacyKeys?.cardNumberHash),
        false,
        checkNotNull(responseCard.features?.contains(Feature.AWARDS)),
        checkNotNull(responseCard.hasAdditionalCardHolder),
        false,
        getAccount(
            checkNotNull(responseCard.legacyKeys?.linkedAccountNumberHash)
        ),
        false,
        "",
        getCustomerNameForCard(),
        false
    ).apply {
        // These fields are checked only after construction, so the account and name lookups have
        // already run if they fail.
        cardDeviceId = checkNotNull(responseCard.deviceId)
        productId = checkNotNull(responseCard.productId)
        // A status outside these five, or a null one, leaves all five flags false.
        setBoolValue("Active", responseCard.cardStatus == Status.ACTIVE)
        setBoolValue("Inactive", responseCard.cardStatus == Status.INACTIVE)
        setBoolValue("Blocked", responseCard.cardStatus == Status.BLOCKED)
        setBoolValue("Expired", responseCard.cardStatus == Status.EXPIRED)
        setBoolValue("Overdrawn", responseCard.cardStatus == Status.OVERDRAWN)
        setBoolValue("IsBuyNowPayLater", responseCard.cardType == Type.BNPL)
        // A null isYouthCard counts as false rather than failing.
        setBoolValue("IsYouthCard", responseCard.isYouthCard == true)
        setBoolValue("IsTravelMoney", false)
    }
}
