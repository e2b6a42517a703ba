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

/**
 * Maps super content into display containers; the member name comes from app preferences, not the
 * response.
 */
class SuperDetailMapper(
    @AppPreferencesStorage private val appPreference: DataStorage
) {
    /**
     * Every required field is checked, so a null response or any missing field throws
     * IllegalStateException; callers fall back to mapTopFallbackSuperDetailContainer in that case.
     */
    fun mapToValidSuperDetailContainer(
        account: Account,
        resultData: SuperContentResponse?
    ): SuperDetailContainer {
        val superItem = SuperannuationItem.SuperDetailItem(
            accountDetailHeader = checkNotNull(checkNotNull(resultData).accountDetailHeader),
            fundNameTitle = checkNotNull(resultData.fundNameTitle),
            fundName = checkNotNull(account.productName),
            fundAddressTitle = checkNotNull(resultData.fundAddressTitle),
            fundAddress = checkNotNull(resultData.fundAddress),
            contactNumberTitle = checkNotNull(resultData.contactNumberTitle),
            contactNumber = checkNotNull(resultData.contactNumber),
            usiTitle = checkNotNull(resultData.usiTitle),
            usiValue = checkNotNull(resultData.usi),
            memberNameTitle = checkNotNull(resultData.memberNameTitle),
            memberFirstName = appPreference.get("CustomerFirstName", "") ?: "",
            memberLastName = appPreference.get("CustomerLastName", "") ?: "",
            memberNumberTitle = checkNotNull(resultData.memberNumberTitle),
            memberBsb = account.bsb,
            memberAccountNumberWithoutBsb = account.accountNumberWithoutBsb,

            abnTitle = checkNotNull(resultData.abnTitle),
            abnValue = checkNotNull(resultData.abn),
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
        // These checks smart-cast both actions to non-null for the field reads below.
        checkNotNull(manageAction)
        checkNotNull(consolidateAction)

        return SuperHeroContainer(
            manageActionText = checkNotNull(manageAction.buttonText),
            manageActionUrl = checkNotNull(manageAction.actionUrl),
            consolidateActionText =
            checkNotNull(consolidateAction.buttonText),
            consolidateActionUrl = checkNotNull(consolidateAction.actionUrl)
        )
    }

    /**
     * Form URL may stay null; the enabled flag defaults to false when absent.
     */
    private fun mapTopSuperChoiceForm(
        superChoiceForm: com.fenletra.netbank.data.essentialsuper.dto.SuperChoiceForm?
    ): SuperChoiceForm {
        checkNotNull(superChoiceForm)
        return SuperChoiceForm(
            isSuperChoiceFormAvailable = checkNotNull(superChoiceForm.superChoiceFormHeader),
            superChoiceFormDescription = checkNotNull(superChoiceForm.superChoiceFormDescription),
            superChoiceFormActionTitle = checkNotNull(superChoiceForm.superChoiceFormAction),
            superChoiceFormActionUrl = superChoiceForm.superChoiceFormUrl,
            isSuperChoiceEnabled = superChoiceForm.useSuperChoiceFormUrl ?: false
        )
    }

    /**
     * Needs only the account's product name and stored customer names, so it works when no super
     * content is available.
     */
    fun mapTopFallbackSuperDetailContainer(account: Account): SuperDetailContainer {
        val superDetailFallbackItem = SuperannuationItem.SuperFallbackDetailItem(
            fundName = checkNotNull(account.productName),
            memberFirstName = appPreference.get("CustomerFirstName", "") ?: "",
            memberLastName = appPreference.get("CustomerLastName", "") ?: "",
            memberBsb = account.bsb,
            memberAccountNumberWithoutBsb = account.accountNumberWithoutBsb
        )

        return SuperDetailContainer(superDetailFallbackItem)
    }
}
