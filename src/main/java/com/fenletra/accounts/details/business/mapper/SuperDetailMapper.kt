/*
 * Builds the superannuation detail view model for an account, either fully from a content response
 * or as a fallback from the account alone. Both paths read the customer's first and last names
 * from app preferences and split the member number into the account's BSB and the number without
 * it. The full path treats nearly every response field as required, so an incomplete response
 * throws instead of yielding a partial item.
 */
package com.fenletra.accounts.details.business.mapper

import com.fenletra.netbank.business.essentialsuper.SuperChoiceForm
import com.fenletra.netbank.business.essentialsuper.SuperDetailContainer
import com.fenletra.netbank.business.essentialsuper.SuperHeroContainer
import com.fenletra.netbank.business.essentialsuper.SuperannuationItem
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.data.essentialsuper.dto.SuperAction
import com.fenletra.netbank.data.essentialsuper.dto.SuperContentResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class SuperDetailMapper @Inject constructor(
    @AppPreferencesStorage private val appPreference: DataStorage
) {
    /**
     * Throws IllegalStateException when resultData is null or any checked field, nested action or
     * choice form is null; the fallback method below needs only the account's product name.
     */
    fun mapToValidSuperDetailContainer(
        account: Account,
        resultData: SuperContentResponse?
    ): SuperDetailContainer {
        // The checkNotNull(resultData) in the first argument runs before the others and
        // smart-casts resultData to non-null, which lets the later arguments read its fields
        // directly; missing preference names become empty strings.
        val superItem = SuperannuationItem.SuperDetailItem(
            accountDetailHeader = checkNotNull(checkNotNull(resultData).accountDetailHeader),
            fundNameTitle = checkNotNull(resultData.fundNameTitle),
            fundName = checkNotNull(account.productName),
            fundAddressTitle = checkNotNull(resultData.fundAddressTitle),
            fundAddress = checkNotNull(resultData.fundAddress),
            contactNumberTitle = checkNotNull(resultData.contactNumberTitle),
            contactNumber = checkNotNull(resultData.contactNumber),
            usiTitle = checkNotNull(resultData.usiTitle),
            usi = checkNotNull(resultData.usi),
            memberNameTitle = checkNotNull(resultData.memberNameTitle),
            firstName = appPreference.get("CustomerFirstName", "") ?: "",
            lastName = appPreference.get("CustomerLastName", "") ?: "",
            memberNumberTitle = checkNotNull(resultData.memberNumberTitle),
            memberNumberPrefix = account.bsb,
            memberNumberPostfix = account.accountNumberWithoutBsb,

            fundAbnTitle = checkNotNull(resultData.abnTitle),
            fundAbn = checkNotNull(resultData.abn),
            superChoiceForm = mapTopSuperChoiceForm(resultData.superChoiceForm),
            superHeroContainer =
            mapToSuperHeroItem(resultData.manageAction, resultData.consolidateAction),
            colonialFirstStateJumpDescription =
            checkNotNull(resultData.colonialFirstStateJumpDescription),
            colonialFirstStateImageUrl = checkNotNull(resultData.colonialFirstStateImageUrl)
        )

        return SuperDetailContainer(superItem)
    }

    private fun mapToSuperHeroItem(
        manageAction: SuperAction?,
        consolidateAction: SuperAction?
    ): SuperHeroContainer {
        // These bare checks fail fast on a missing action and smart-cast both parameters, so their
        // properties can be read below.
        checkNotNull(manageAction)
        checkNotNull(consolidateAction)

        return SuperHeroContainer(
            manageButtonText = checkNotNull(manageAction.buttonText),
            manageActionUrl = checkNotNull(manageAction.actionUrl),
            consolidateButtonText =
            checkNotNull(consolidateAction.buttonText),
            consolidateActionUrl = checkNotNull(consolidateAction.actionUrl)
        )
    }

    private fun mapTopSuperChoiceForm(
        superChoiceForm: com.fenletra.netbank.data.essentialsuper.dto.SuperChoiceForm?
    ): SuperChoiceForm {
        checkNotNull(superChoiceForm)
        // Header, description and action text are required, but actionUrl passes through as given
        // and a null useActionUrl is treated as false.
        return SuperChoiceForm(
            header = checkNotNull(superChoiceForm.superChoiceFormHeader),
            description = checkNotNull(superChoiceForm.superChoiceFormDescription),
            actionText = checkNotNull(superChoiceForm.superChoiceFormAction),
            actionUrl = superChoiceForm.superChoiceFormUrl,
            useActionUrl = superChoiceForm.useSuperChoiceFormUrl ?: false
        )
    }

    /**
     * Needs only a non-null product name; names come from preferences as in the full path, with
     * null read as an empty string.
     */
    fun mapTopFallbackSuperDetailContainer(account: Account): SuperDetailContainer {
        val superDetailFallbackItem = SuperannuationItem.SuperFallbackDetailItem(
            fundName = checkNotNull(account.productName),
            firstName = appPreference.get("CustomerFirstName", "") ?: "",
            lastName = appPreference.get("CustomerLastName", "") ?: "",
            memberNumberPrefix = account.bsb,
            memberNumberPostfix = account.accountNumberWithoutBsb
        )

        return SuperDetailContainer(superDetailFallbackItem)
    }
}
