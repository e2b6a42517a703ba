/*
 * Converts the onboarding content response from the data layer into the domain content models that
 * the savings screens use. Each public map function takes an OnboardingContentResponse, pulls out
 * one section and passes it to a private converter that builds the matching domain object.
 * Required sections and fields are checked with requireNotNull, so a missing one throws
 * IllegalArgumentException instead of producing partial content. Only a few disclaimer and
 * description fields are optional: they are either passed through as null or turned into empty
 * strings. The class keeps no state, so its functions can be called in any order.
 */
package com.fenletra.savings.smartsavings.business.mapper

import com.fenletra.savings.smartsavings.business.models.AccountListingPageContent
import com.fenletra.savings.smartsavings.business.models.AccountOpeningContent
import com.fenletra.savings.smartsavings.business.models.AccountOpeningPageContent
import com.fenletra.savings.smartsavings.business.models.EligibilityRuleInfoPageContent
import com.fenletra.savings.smartsavings.business.models.NotificationPreferenceContent
import com.fenletra.savings.smartsavings.business.models.OffboardingPageContent
import com.fenletra.savings.smartsavings.business.models.OnboardingContent
import com.fenletra.savings.smartsavings.business.models.PageContent
import com.fenletra.savings.smartsavings.business.models.ProductInfo
import com.fenletra.savings.smartsavings.business.models.SavingStyle
import com.fenletra.savings.smartsavings.business.models.SetupContent
import com.fenletra.savings.smartsavings.data.services.AccountOpeningPageData
import com.fenletra.savings.smartsavings.data.services.AccountsListPageData
import com.fenletra.savings.smartsavings.data.services.EligibilityRuleInfoContent
import com.fenletra.savings.smartsavings.data.services.NotificationPreferencePageData
import com.fenletra.savings.smartsavings.data.services.OffboardingPageData
import com.fenletra.savings.smartsavings.data.services.OnboardingContentResponse
import com.fenletra.savings.smartsavings.data.services.PageData
import com.fenletra.savings.smartsavings.data.services.Product
import com.fenletra.savings.smartsavings.data.services.SavingOptions

/**
 * Each function reads only its argument, so one instance can be shared between callers.
 */
class IntelligentSavingsContentMapper {

    /**
     * Builds the content for both the transfer-from and the transfer-to sections in
     * mapSetupContentToDomainModel, and needs both a title and a subtitle.
     */
    private fun getAccountInfoContent(aemContent: AccountsListPageData): AccountListingPageContent {
        return AccountListingPageContent(
            title = requireNotNull(aemContent.title),
            subtitle = requireNotNull(aemContent.subtitle)
        )
    }

    /**
     * Builds the content for both the no-transaction-account case and the no-savings-account case,
     * so the two share the same required fields.
     */
    private fun getAccountOpeningContent(pageData: AccountOpeningPageData): AccountOpeningPageContent {
        return AccountOpeningPageContent(
            title = requireNotNull(pageData.title),
            body = requireNotNull(pageData.body),
            actionText = requireNotNull(pageData.actionText),
            actionUri = requireNotNull(pageData.actionUri),
            productsInfo = requireNotNull(pageData.products).mapNotNull {
                // getProductInfoContent never returns null, so mapNotNull keeps every product, and
                // a product missing any field throws instead of being dropped.
                getProductInfoContent(it)
            }
        )
    }

    private fun getEligibilityInfoPageContent(aemContent: EligibilityRuleInfoContent): EligibilityRuleInfoPageContent {
        val title = requireNotNull(aemContent.title)
        // The source subtitle passes through the local named description and ends up in the
        // subtitle field of the result.
        val description = requireNotNull(aemContent.subtitle)
        val actionTitle = requireNotNull(aemContent.actionText)
        val actionUrl = requireNotNull(aemContent.actionUri)
        // The list always has exactly six entries, in the order reason1 to reason6, and any
        // missing reason throws for the whole page.
        val reasons = listOf(
            requireNotNull(aemContent.reason1),
            requireNotNull(aemContent.reason2),
            requireNotNull(aemContent.reason3),
            requireNotNull(aemContent.reason4),
            requireNotNull(aemContent.reason5),
            requireNotNull(aemContent.reason6),
        )
        return EligibilityRuleInfoPageContent(
            title = title,
            subtitle = description,
            actionText = actionTitle,
            actionUri = actionUrl,
            reasons = reasons
        )
    }

    /**
     * All four text fields are required, so an offboarding section without a third body paragraph
     * fails.
     */
    private fun getOffboardingPageContent(offboardPageData: OffboardingPageData): OffboardingPageContent {
        return OffboardingPageContent(
            title = requireNotNull(offboardPageData.title),
            body1 = requireNotNull(offboardPageData.body1),
            body2 = requireNotNull(offboardPageData.body2),
            body3 = requireNotNull(offboardPageData.body3)
        )
    }

    /**
     * Title and body are required, while the disclaimer title and description are copied as they
     * are and may be null.
     */
    private fun getPageContent(pageData: PageData): PageContent {
        return PageContent(
            title = requireNotNull(pageData.title),
            body = requireNotNull(pageData.body),
            disclaimerTitle = pageData.disclaimerTitle,
            disclaimerDescription = pageData.disclaimerDescription
        )
    }

    private fun getProductInfoContent(product: Product): ProductInfo {
        return ProductInfo(
            name = requireNotNull(product.title),
            details = requireNotNull(product.body),
            actionText = requireNotNull(product.actionText),
            productUri = requireNotNull(product.actionUri)
        )
    }

    /**
     * The source field pageTitle becomes title; a null disclaimer or description becomes an empty
     * string instead of failing.
     */
    private fun getSavingStyleContent(savingOptionsInfo: SavingOptions): SavingStyle {
        return SavingStyle(
            title = requireNotNull(savingOptionsInfo.pageTitle),
            autoDesc = requireNotNull(savingOptionsInfo.autoDescription),
            manualDesc = requireNotNull(savingOptionsInfo.manualDescription),
            disclaimer = savingOptionsInfo.disclaimer.orEmpty(),
            description = savingOptionsInfo.description.orEmpty()
        )
    }

    /**
     * Both sections must be present even if the caller shows only one of them.
     */
    fun mapAccountOpeningContent(dataModel: OnboardingContentResponse): AccountOpeningContent {
        return AccountOpeningContent(
            openTransactionAccount = requireNotNull(dataModel.noTransactionAccounts).let {
                getAccountOpeningContent(it)
            },
            openSavingsAccount = requireNotNull(dataModel.noSavingsAccounts).let {
                getAccountOpeningContent(it)
            }
        )
    }

    /**
     * Fails when the response has no eligibility rule section; otherwise it delegates to
     * getEligibilityInfoPageContent.
     */
    fun mapEligibilityInfoPageContent(dataModel: OnboardingContentResponse): EligibilityRuleInfoPageContent {
        return requireNotNull(dataModel.eligibilityRuleInfoPageContent).let {
            getEligibilityInfoPageContent(it)
        }
    }

    fun mapNotificationPreferenceScreenContent(dataModel: OnboardingContentResponse): NotificationPreferenceContent {
        // Built inline with no private helper: the title and both notification descriptions are
        // required, and a null disclaimer becomes an empty string.
        return requireNotNull(dataModel.notificationPreferencePageData).let { content ->
            NotificationPreferenceContent(
                title = requireNotNull(content.title),
                autoNotificationDescription = requireNotNull(content.autoNotificationDescription),
                manualNotificationDescription = requireNotNull(content.manualNotificationDescription),
                autoDisclaimer = content.autoDisclaimer.orEmpty(),
                manualDisclaimer = content.manualDisclaimer.orEmpty()
            )
        }
    }

    fun mapSetupContentToDomainModel(dataModel: OnboardingContentResponse): SetupContent {
        // The safe call means a missing savingStyleInfo and a missing content field both end in
        // the same requireNotNull failure. This check runs before any of the other sections are
        // examined.
        val savingStyleDescription = requireNotNull(dataModel.savingStyleInfo?.content)
        // The arguments are positional, in this order: saving style, saving style description,
        // transfer-from content, transfer-to content.
        return SetupContent(
            requireNotNull(dataModel.savingOptionsInfo).let { savingOptionsInfo ->
                getSavingStyleContent(savingOptionsInfo)
            },
            savingStyleDescription,
            requireNotNull(dataModel.transferFromContent).let {
                getAccountInfoContent(it)
            },
            requireNotNull(dataModel.transferToContent).let {
                getAccountInfoContent(it)
            }
        )
    }

    /**
     * Two introduction pages, the product info text, offboarding and terms are each required, so
     * any single missing section throws for the whole onboarding content.
     */
    fun mapToDomainModel(dataModel: OnboardingContentResponse): OnboardingContent {
        return OnboardingContent(
            introduction1 = requireNotNull(dataModel.introduction1).let {
                getPageContent(it)
            },
            introduction2 = requireNotNull(dataModel.introduction2).let {
                getPageContent(it)
            },
            productInfo = requireNotNull(dataModel.productInfo?.content),
            offBoarding = requireNotNull(dataModel.offBoardingInfo).let {
                getOffboardingPageContent(it)
            },
            termsAndCondition = requireNotNull(dataModel.termsAndConditionsInfo)
        )
    }
}
