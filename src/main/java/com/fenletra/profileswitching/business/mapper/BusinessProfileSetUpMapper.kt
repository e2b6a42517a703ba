/*
 * Translates service-layer models for business profile setup into domain models, and turns domain
 * requests back into service request models. Incoming entities, accounts and balances go through
 * mapNotNull, so an item missing a required field is silently dropped instead of failing the whole
 * list. Confirmation content instead falls back to empty strings for missing fields. Outgoing
 * profile account requests and profile types are copied field for field, and the mapper keeps no
 * state.
 */
package com.fenletra.profileswitching.business.mapper

import com.fenletra.profileswitching.business.api.domain.Account
import com.fenletra.profileswitching.business.api.domain.ProfileAccountRequest
import com.fenletra.profileswitching.business.domain.ConfirmationContent
import com.fenletra.profileswitching.data.services.business.model.Balance
import com.fenletra.profileswitching.data.services.business.model.BusinessEntity
import com.fenletra.profileswitching.data.services.business.model.ConfirmationContentResponse
import com.fenletra.profileswitching.data.services.model.ProfileType

internal class BusinessProfileSetUpMapper {

    fun mapToBusinessEntities(
        entitiesData: List<BusinessEntity>
    ): List<com.fenletra.profileswitching.business.api.domain.BusinessEntity> = entitiesData
        .mapNotNull { entity ->
            val cif = entity.cif
            val name = entity.name

            // An entity lacking either cif or name is left out; for example, three entities where
            // one has a null name yield a list of two.
            if (cif == null || name == null) {
                return@mapNotNull null
            }

            com.fenletra.profileswitching.business.api.domain.BusinessEntity(
                cif = cif,
                name = name
            )
        }

    /**
     * Each account goes through mapAccounts, which returns null for an incomplete account, so the
     * result can be shorter than the input.
     */
    fun mapToAccounts(
        accountsData: List<com.fenletra.profileswitching.data.services.business.model.Account>
    ): List<Account> = accountsData.mapNotNull { account ->
        mapAccounts(account)
    }

    private fun mapAccounts(
        account: com.fenletra.profileswitching.data.services.business.model.Account
    ): Account? {
        // Copying each nullable field into a local val lets Kotlin smart-cast it to non-null after
        // the checks below; all eleven fields must be present or the account is discarded.
        val id = account.id
        val name = account.name
        val accountNumber = account.accountNumber
        val businessCifs = account.businessCifs
        val formattedAccountNumber = account.formattedAccountNumber
        val productCode = account.productCode
        val productSubCode = account.productSubCode
        if (
            id == null ||
            name == null ||
            accountNumber == null ||
            businessCifs == null ||
            formattedAccountNumber == null ||
            productCode == null ||
            productSubCode == null
        ) {
            return null
        }

        // These four fields are required as well, but a balances list whose entries are incomplete
        // still keeps the account, because mapToBalances filters entries one by one.
        val balances = account.balances
        val isHidden = account.isHidden
        val isNumberMasked = account.isNumberMasked
        val formattedMaskedAccountNumber = account.formattedMaskedAccountNumber
        if (
            balances == null ||
            isHidden == null ||
            isNumberMasked == null ||
            formattedMaskedAccountNumber == null
        ) {
            return null
        }

        // businessCifs is passed through as is while balances are remapped, so an account whose
        // balances all fail mapping is kept with an empty balances list.
        return Account(
            id = id,
            name = name,
            accountNumber = accountNumber,
            businessCifs = businessCifs,
            formattedAccountNumber = formattedAccountNumber,
            formattedMaskedAccountNumber = formattedMaskedAccountNumber,
            isNumberMasked = isNumberMasked,
            isHidden = isHidden,
            productCode = productCode,
            productSubCode = productSubCode,
            balances = mapToBalances(balances)
        )
    }

    private fun mapToBalances(
        balancesData: List<Balance>
    ): List<com.fenletra.profileswitching.business.api.domain.Balance> = balancesData
        .mapNotNull { balance ->
            val amount = balance.amount
            val currency = balance.currency

            if (amount == null || currency == null) {
                return@mapNotNull null
            }

            com.fenletra.profileswitching.business.api.domain.Balance(
                amount = amount.toDouble(),
                currency = currency
            )
        }

    /**
     * Never drops content: each missing text becomes an empty string, and the response's body and
     * buttonTitle are placed into description and buttonText.
     */
    fun mapToConfirmationContent(
        confirmationContent: ConfirmationContentResponse
    ): ConfirmationContent = ConfirmationContent(
        header = confirmationContent.header.orEmpty(),
        description = confirmationContent.body.orEmpty(),
        buttonText = confirmationContent.buttonTitle.orEmpty()
    )

    /**
     * Copies only accountNumber and productCode into the service request, one request per input
     * item, with no filtering.
     */
    fun mapToProfileAccountsRequest(
        profileAccounts: List<ProfileAccountRequest>
    ) = profileAccounts.map { request ->
        com.fenletra.profileswitching.data.services.model.request.ProfileAccountRequest(
            accountNumber = request.accountNumber,
            productCode = request.productCode
        )
    }

    /**
     * This when over the domain enum is exhaustive, so adding a domain profile type fails
     * compilation here until it is mapped.
     */
    fun mapToProfileTypeData(
        profileType: com.fenletra.profileswitching.business.api.domain.ProfileType
    ): ProfileType = when (profileType) {
        com.fenletra.profileswitching.business.api.domain.ProfileType.BUSINESS -> ProfileType.BUSINESS
    }
}
