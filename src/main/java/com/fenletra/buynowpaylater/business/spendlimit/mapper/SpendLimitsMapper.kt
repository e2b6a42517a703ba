/*
 * Turns nullable service-layer spend control data into domain objects and throws
 * IllegalStateException, through checkNotNull, as soon as a required field is missing. It has
 * three public entry points. The first maps the numeric limits and derives an available balance.
 * The other two map the same content response into spend limit content or spend cap content,
 * passing it to private helpers for the action sheet, page, tooltip, confirmation and error
 * sections. The confirmation section and the offer-expiry and technical error texts come from the
 * top level of the content response, so both content mappings read them. The mapper keeps no
 * state, so its calls can be made in any order.
 */
package com.fenletra.buynowpaylater.business.spendlimit.mapper

import com.fenletra.buynowpaylater.business.spendlimit.model.CreditLimitDetails
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapActionDomainContent
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapActionSheetContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapContentDomainContainer
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapDescriptionDomainContent
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapErrorsContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapPageContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapToolTipContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapToolTipDescriptionDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendControlConfirmationContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendControlErrorCodeDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendControlsOfferContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendControlsTechnicalErrorContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitActionSheetContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitContentDomainContainer
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitDetails
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitErrorsContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitPageContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitToolTipContentDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitToolTipDescriptionDomain
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainContainer
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsSliderDescriptionContentDomain
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendControlErrorCode
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsData
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLayerSpendControlsContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.SliderDescriptionContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.SpendCapActionContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.SpendCapDescriptionContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.SpendControlsErrorsContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.SpendControlsTechnicalErrorContent
import javax.inject.Inject

/**
 * Mapper to map spend controls (spend limit and spend cap) service layer response object into the
 * domain model layer object.
 */
class SpendLimitsMapper @Inject constructor() {
    /**
     * Maps service [SpendLimitsData] object to a domain container [SpendLimitsDomainContainer]
     * object.
     *
     * @param spendLimitsResponseData The Spend Limit details data from the server.
     * @return [SpendLimitsDomainContainer] object.
     */
    @Throws(IllegalStateException::class)
    fun mapToSpendLimitsDomainObject(
        spendLimitsResponseData: SpendLimitsData?
    ): SpendLimitsDomainContainer {
        // checkNotNull throws IllegalStateException when the response is null and smart-casts it
        // to non-null below. Spend limit details are checked before credit limit details, so a
        // response missing both reports the spend limit section first.
        checkNotNull(spendLimitsResponseData)
        val spendLimitDetails = getSpendLimitDetails(spendLimitsResponseData)
        val creditLimitDetails = getCreditLimitDetails(spendLimitsResponseData)
        // The repayment balance is required and converted to Double before the subtraction below,
        // because that subtraction works only in Double.
        val repaymentBalance = checkNotNull(spendLimitsResponseData.repaymentBalance).toDouble()
        // Available balance is based on the credit limit's currentLimit, not on the spend limit.
        // For example, currentLimit 1000 and repaymentBalance 250.5 give 749.5. Nothing clamps the
        // result, so a repayment balance above the limit gives a negative value.
        val availableBalance =
            calculateAvailableBalance(
                creditLimitDetails.currentLimit.toDouble(),
                repaymentBalance
            )

        // Arguments are positional, so their order must match the SpendLimitsDomainContainer
        // constructor.
        return SpendLimitsDomainContainer(
            spendLimitDetails,
            creditLimitDetails,
            repaymentBalance,
            availableBalance
        )
    }

    /**
     * Maps the spend limit content of a service [BuyNowPayLayerSpendControlsContent] object to a
     * domain container [SpendLimitContentDomainContainer] object.
     *
     * @param spendLimitContentResponseData The [BuyNowPayLayerSpendControlsContent] from the server.
     * @return [SpendLimitContentDomainContainer] object.
     */
    @Throws(IllegalStateException::class)
    fun mapToSpendLimitContentDomainObject(
        spendLimitContentResponseData: BuyNowPayLayerSpendControlsContent?
    ): SpendLimitContentDomainContainer {
        // Each helper below checks its own nested section and text fields. One missing field
        // anywhere throws, so callers get either a complete container or an exception, never a
        // partial one.
        checkNotNull(spendLimitContentResponseData)
        val spendLimitActionSheetContent =
            mapSpendLimitActionSheetContent(spendLimitContentResponseData)

        val spendLimitPageContent =
            mapSpendLimitPageContent(
                spendLimitContentResponseData
            )

        val spendLimitToolTipContent =
            mapSpendLimitToolTipContent(
                spendLimitContentResponseData
            )

        // The same confirmation mapping is used for spend cap content. It reads the top-level
        // confirmationContent, not anything under spendLimitContent.
        val confirmationContent =
            mapConfirmContentFromSpendControlsContentResponse(
                spendLimitContentResponseData
            )

        // Error texts come from the top-level spendControlsErrorsContent. Its technical errors are
        // mapped strictly, so a null error code fails the whole mapping.
        val spendLimitErrorsContent =
            mapSpendLimitErrorsFromSpendControlsContentResponse(
                spendLimitContentResponseData
            )

        return SpendLimitContentDomainContainer(
            spendLimitActionSheetContent,
            spendLimitPageContent,
            spendLimitToolTipContent,
            confirmationContent,
            spendLimitErrorsContent
        )
    }

    /**
     * Maps the spend cap content of a service [BuyNowPayLayerSpendControlsContent] object to a
     * domain container [SpendCapContentDomainContainer] object.
     *
     * @param spendCapContentResponseData The [BuyNowPayLayerSpendControlsContent] from the server.
     * @return [SpendCapContentDomainContainer] object.
     */
    @Throws(IllegalStateException::class)
    fun mapToSpendCapContentDomainObject(
        spendCapContentResponseData: BuyNowPayLayerSpendControlsContent?
    ): SpendCapContentDomainContainer {
        // The same null check as the spend limit entry point. After it, every helper receives a
        // non-null content object.
        checkNotNull(spendCapContentResponseData)

        // Only the spendCapContent branch of the response is read here, plus the shared top-level
        // confirmation and error sections. A response that has only spend limit content fails at
        // this step.
        val spendCapActionSheetContentDomain =
            mapSpendCapActionSheetContent(spendCapContentResponseData)

        val spendCapPageContent = mapSpendCapPageContent(spendCapContentResponseData)

        val spendCapToolTipContent = mapSpendCapToolTipContent(spendCapContentResponseData)

        val confirmationContent =
            mapConfirmContentFromSpendControlsContentResponse(spendCapContentResponseData)

        // Unlike the spend limit errors mapping, technical errors here accept a missing error code
        // and fall back to ERROR_CODE_NONE.
        val spendCapErrorsContent =
            mapSpendCapErrorsFromSpendControlsContentResponse(spendCapContentResponseData)

        return SpendCapContentDomainContainer(
            spendCapActionSheetContentDomain,
            spendCapPageContent,
            spendCapToolTipContent,
            confirmationContent,
            spendCapErrorsContent
        )
    }

    private fun getSpendLimitDetails(spendLimitsResponse: SpendLimitsData): SpendLimitDetails {
        val spendLimitDetailsResponse = checkNotNull(spendLimitsResponse.spendLimitDetails)

        val spendLimit = checkNotNull(spendLimitDetailsResponse.spendLimit)
        val minimumLimit = checkNotNull(spendLimitDetailsResponse.minimumLimit)
        val maximumLimit = checkNotNull(spendLimitDetailsResponse.maximumLimit)

        return SpendLimitDetails(
            minimumLimit = minimumLimit.toInt(),
            spendLimit = spendLimit.toInt(),
            maximumLimit = maximumLimit.toInt(),
            isSupportedProduct = spendLimitDetailsResponse.isSupportedProduct
        )
    }

    /**
     * The section and its five limits are required. The offered increase limit is optional and is
     * handled below.
     */
    @Throws(IllegalStateException::class)
    private fun getCreditLimitDetails(spendLimitsResponse: SpendLimitsData): CreditLimitDetails {
        val creditLimitDetailsResponse = checkNotNull(spendLimitsResponse.creditLimitDetails)

        val minimumLimit = checkNotNull(creditLimitDetailsResponse.minimumLimit).toInt()
        val currentLimit = checkNotNull(creditLimitDetailsResponse.currentLimit).toInt()
        val maximumLimit = checkNotNull(creditLimitDetailsResponse.maximumLimit).toInt()
        val productMinimumLimit =
            checkNotNull(creditLimitDetailsResponse.productMinimumLimit).toInt()
        val productMaximumLimit =
            checkNotNull(creditLimitDetailsResponse.productMaximumLimit).toInt()
        // A missing offered limit becomes ZERO_VALUE (0), so the domain field is never null.
        val spendLimitIncreaseOfferedLimit =
            creditLimitDetailsResponse.spendLimitIncreaseOfferedLimit?.toInt() ?: ZERO_VALUE
        // The flag is true exactly when the offered limit is non-null, whatever its value. A null
        // offer gives (0, false), while an offered value that converts to 0 gives (0, true).
        // Consumers should therefore read the flag instead of comparing the limit with zero.
        val isLimitIncreaseOfferSupported =
            creditLimitDetailsResponse.spendLimitIncreaseOfferedLimit?.let { true } ?: false

        return CreditLimitDetails(
            currentLimit = currentLimit,
            minimumLimit = minimumLimit,
            maximumLimit = maximumLimit,
            productMinimumLimit = productMinimumLimit,
            productMaximumLimit = productMaximumLimit,
            isSupportedProduct = creditLimitDetailsResponse.isSupportedProduct,
            spendLimitIncreaseOfferedLimit = spendLimitIncreaseOfferedLimit,
            hasSpendLimitIncreasedOffer = isLimitIncreaseOfferSupported
        )
    }

    /**
     * Plain Double subtraction with no rounding, so results can carry binary fractions. For
     * example, 100.0 - 33.3 is close to 66.7 but not exactly equal to it.
     */
    private fun calculateAvailableBalance(spendLimit: Double, repaymentBalance: Double) =
        (spendLimit - repaymentBalance)

    @Throws(IllegalStateException::class)
    private fun mapSpendLimitActionSheetContent(
        spendLimitContentResponse: BuyNowPayLayerSpendControlsContent
    ): SpendLimitActionSheetContentDomain {
        // The ?. chain sends a null spendLimitContent and a null action sheet to the same check,
        // so both fail with the same exception.
        val spendLimitActionSheetContent =
            checkNotNull(spendLimitContentResponse.spendLimitContent?.spendLimitActionSheetContent)
        val spendLimitIncreaseActionSheetText =
            checkNotNull(spendLimitActionSheetContent.spendLimitIncreaseActionSheetText)

        val spendLimitDecreaseActionSheetText =
            checkNotNull(spendLimitActionSheetContent.spendLimitDecreaseActionSheetText)

        val resetSpendCapActionSheetText =
            checkNotNull(spendLimitActionSheetContent.resetSpendCapActionSheetText)

        val belowSpendCapHeaderActionSheetText =
            checkNotNull(
                spendLimitActionSheetContent.belowSpendCapHeaderActionSheetText
            )

        val belowSpendCapDescriptionActionSheetText =
            checkNotNull(
                spendLimitActionSheetContent.belowSpendCapDescriptionActionSheetText
            )

        val spendLimitDecreaseHeaderActionSheetText =
            checkNotNull(
                spendLimitActionSheetContent.spendLimitDecreaseHeaderActionSheetText
            )

        val spendLimitDecreaseDescriptionActionSheetText =
            checkNotNull(
                spendLimitActionSheetContent.spendLimitDecreaseDescriptionActionSheetText
            )
        val temporaryCapActionSheetText =
            checkNotNull(spendLimitActionSheetContent.temporaryCapActionSheetText)
        val spendCapDescriptionActionSheetText =
            checkNotNull(spendLimitActionSheetContent.spendCapDescriptionActionSheetText)
        val spendCapHeadingActionSheetText =
            checkNotNull(spendLimitActionSheetContent.spendCapHeadingActionSheetText)

        // Values are passed positionally in constructor order, which differs from the order they
        // are read above. Reordering these arguments would silently swap texts of the same type.
        return SpendLimitActionSheetContentDomain(
            spendLimitIncreaseActionSheetText,
            spendLimitDecreaseActionSheetText,
            spendLimitDecreaseHeaderActionSheetText,
            spendLimitDecreaseDescriptionActionSheetText,
            temporaryCapActionSheetText,
            spendCapHeadingActionSheetText,
            spendCapDescriptionActionSheetText,
            belowSpendCapHeaderActionSheetText,
            belowSpendCapDescriptionActionSheetText,
            resetSpendCapActionSheetText
        )
    }

    @Throws(IllegalStateException::class)
    private fun mapSpendCapActionSheetContent(
        spendCapContentResponse: BuyNowPayLayerSpendControlsContent
    ): SpendCapActionSheetContentDomain {

        // A missing spendCapContent or a missing action sheet both fail this single check.
        val spendCapActionSheetContent =
            checkNotNull(spendCapContentResponse.spendCapContent?.spendCapActionSheetContent)
        val spendCapActionSheetText =
            checkNotNull(spendCapActionSheetContent.spendCapActionSheetText)
        val switchOffSpendCapText = checkNotNull(spendCapActionSheetContent.switchOffSpendCapText)

        return SpendCapActionSheetContentDomain(
            spendCapActionSheetText,
            switchOffSpendCapText
        )
    }

    @Throws(IllegalStateException::class)
    private fun mapSpendLimitPageContent(
        spendLimitContentResponse: BuyNowPayLayerSpendControlsContent
    ): SpendLimitPageContentDomain {
        val spendLimitPageContent =
            checkNotNull(spendLimitContentResponse.spendLimitContent?.spendLimitPageContent)

        // The nested description, slider and action helpers take nullable input and run their own
        // checkNotNull, so a missing nested block fails inside them.
        val spendCapDescription =
            mapSpendCapDescriptionContent(spendLimitPageContent.spendCapDescription)

        val sliderDescription =
            mapSpendLimitSliderContentDescription(spendLimitPageContent.sliderDescription)

        val spendCapAction =
            mapSpendCapActionContent(spendLimitPageContent.spendCapAction)

        val chooseNewSpendLimitHeading =
            checkNotNull(spendLimitPageContent.chooseNewSpendLimitHeading)

        val changeLimitButtonText =
            checkNotNull(spendLimitPageContent.changeLimitButtonText)

        val spendLimitPageHeader =
            checkNotNull(spendLimitPageContent.spendLimitPageHeader)

        val sliderSubHeading =
            checkNotNull(spendLimitPageContent.sliderSubHeading)

        // The source property is spelled currentLimitSubheading; the local keeps the SubHeading
        // casing used by the domain argument.
        val currentLimitSubHeading =
            checkNotNull(spendLimitPageContent.currentLimitSubheading)

        val belowMinimumPrompt =
            checkNotNull(spendLimitPageContent.belowMinimumPrompt)

        // Positional arguments follow the domain constructor order (header, current-limit
        // subheading, cap description, cap action, and so on), not the order read above.
        return SpendLimitPageContentDomain(
            spendLimitPageHeader,
            currentLimitSubHeading,
            spendCapDescription,
            spendCapAction,
            chooseNewSpendLimitHeading,
            sliderSubHeading,
            sliderDescription,
            changeLimitButtonText,
            belowMinimumPrompt
        )
    }

    /**
     * Requires the action block and both of its texts.
     */
    @Throws(IllegalStateException::class)
    private fun mapSpendCapActionContent(spendCapAction: SpendCapActionContent?): SpendCapActionDomainContent {
        checkNotNull(spendCapAction)

        val spendCapSetInfoText =
            checkNotNull(spendCapAction.spendCapSetInfoText)

        val spendCapOptionInfoText =
            checkNotNull(spendCapAction.spendCapOptionInfoText)

        // The option text is passed first and the set text second, the reverse of the order read
        // above, to match the constructor's positional order.
        return SpendCapActionDomainContent(spendCapOptionInfoText, spendCapSetInfoText)
    }

    @Throws(IllegalStateException::class)
    private fun mapSpendCapPageContent(
        spendCapContentResponse: BuyNowPayLayerSpendControlsContent
    ): SpendCapPageContentDomain {
        val spendCapPageContent =
            checkNotNull(spendCapContentResponse.spendCapContent?.spendCapPageContent)
        // Each page text is required. Several locals are renamed from their source properties, so
        // keep the mapping in mind when editing.
        val spendCapPageTitle = checkNotNull(spendCapPageContent.pageTitle)
        // The service's plain spendCapSubheading is treated as the no-cap-set subheading, and
        // chooseSpendCapSubheading below as the with-cap subheading.
        val spendCapSubheadingNoSpendCap = checkNotNull(spendCapPageContent.spendCapSubheading)
        val spendCapSubheadingMin = checkNotNull(spendCapPageContent.spendCapSubheadingMin)
        val spendCapSwitchText = checkNotNull(spendCapPageContent.spendCapSwitch)
        val spendCapSubHeadingWithSpendCap =
            checkNotNull(spendCapPageContent.chooseSpendCapSubheading)
        val spendingCapButtonText = checkNotNull(spendCapPageContent.setSpendingCapButtonText)
        val spendCapDescription = checkNotNull(spendCapPageContent.spendCapDescription)
        val currentSpendLimitValue = checkNotNull(spendCapPageContent.currentSpendLimitValue)
        val changeSpendingLimitText = checkNotNull(spendCapPageContent.changeSpendLimitHyperlink)
        // Positional order matters: spendCapSubheadingMin goes last even though it is read third.
        return SpendCapPageContentDomain(
            spendCapPageTitle,
            spendCapSubheadingNoSpendCap,
            spendCapDescription,
            spendCapSwitchText,
            spendCapSubHeadingWithSpendCap,
            spendingCapButtonText,
            currentSpendLimitValue,
            changeSpendingLimitText,
            spendCapSubheadingMin
        )
    }

    @Throws(IllegalStateException::class)
    private fun mapSpendLimitSliderContentDescription(sliderDescription: SliderDescriptionContent?): SpendLimitsSliderDescriptionContentDomain {
        // Requires the slider block; its text, hrefText and link must all be non-null.
        checkNotNull(sliderDescription)
        return SpendLimitsSliderDescriptionContentDomain(
            text = checkNotNull(sliderDescription.text),
            hrefText = checkNotNull(sliderDescription.hrefText),
            link = checkNotNull(sliderDescription.link)
        )
    }

    @Throws(IllegalStateException::class)
    private fun mapSpendCapDescriptionContent(spendCapDescription: SpendCapDescriptionContent?): SpendCapDescriptionDomainContent {
        // All three description variants (not set, set, error) are required, so content that lacks
        // one of them fails the whole page mapping.
        checkNotNull(spendCapDescription)

        return SpendCapDescriptionDomainContent(
            spendCapDescriptionNotSet =
            checkNotNull(spendCapDescription.spendCapDescriptionNotSet),
            spendCapDescriptionSet = checkNotNull(spendCapDescription.spendCapDescriptionSet),
            spendCapDescriptionError = checkNotNull(spendCapDescription.spendCapDescriptionError)
        )
    }

    @Throws(IllegalStateException::class)
    private fun mapSpendCapToolTipContent(
        spendCapContentResponse: BuyNowPayLayerSpendControlsContent
    ): SpendCapToolTipContentDomain {
        // The cap tooltip lives under spendCapContent, and a missing block fails here.
        val spendCapToolTipContent =
            checkNotNull(spendCapContentResponse.spendCapContent?.spendCapToolTipContent)
        val toolTipHeader =
            checkNotNull(spendCapToolTipContent.toolTipHeader)
        // The list itself must be non-null, but it may be empty, which gives a tooltip with no
        // entries. Inside map, one entry with a null heading or description fails the whole
        // content mapping.
        val descriptionList =
            checkNotNull(spendCapToolTipContent.descriptionList)

        return SpendCapToolTipContentDomain(
            toolTipHeader,
            descriptionList.map { spendCapToolTipDescription ->
                val heading =
                    checkNotNull(spendCapToolTipDescription.heading)
                val description =
                    checkNotNull(spendCapToolTipDescription.description)
                SpendCapToolTipDescriptionDomain(
                    heading,
                    description
                )
            }
        )
    }

    @Throws(IllegalStateException::class)
    private fun mapSpendLimitToolTipContent(
        spendLimitContentResponse: BuyNowPayLayerSpendControlsContent
    ): SpendLimitToolTipContentDomain {
        // Mirrors the spend cap tooltip mapping but reads spendLimitContent, producing spend limit
        // domain types.
        val spendLimitToolTipContent =
            checkNotNull(spendLimitContentResponse.spendLimitContent?.spendLimitToolTipContent)

        val toolTipHeader =
            checkNotNull(spendLimitToolTipContent.toolTipHeader)
        // An empty list is accepted, but every entry needs both heading and description.
        val descriptionList =
            checkNotNull(spendLimitToolTipContent.descriptionList)

        return SpendLimitToolTipContentDomain(
            toolTipHeader,
            descriptionList.map { spendLimitToolTipDescription ->
                val heading =
                    checkNotNull(spendLimitToolTipDescription.heading)
                val description =
                    checkNotNull(spendLimitToolTipDescription.description)
                SpendLimitToolTipDescriptionDomain(
                    heading,
                    description
                )
            }
        )
    }

    @Throws(IllegalStateException::class)
    private fun mapConfirmContentFromSpendControlsContentResponse(
        spendLimitContent: BuyNowPayLayerSpendControlsContent
    ): SpendControlConfirmationContentDomain {
        // Read from the top level of the content response, so spend limit and spend cap mappings
        // share and both require this section.
        val confirmationContent = checkNotNull(spendLimitContent.confirmationContent)

        val successHeader = checkNotNull(confirmationContent.successHeader)
        val spendCapDescriptionSet =
            checkNotNull(confirmationContent.successSpendCapDescription)
        val spendLimitDescriptionSet =
            checkNotNull(confirmationContent.successSpendLimitDescription)
        val doneButtonText = checkNotNull(confirmationContent.doneButtonText)
        val spendCapOffText = checkNotNull(confirmationContent.successSpendCapSwitchedOff)
        // Named arguments keep the renamed locals tied to the right domain fields, whatever their
        // order.
        return SpendControlConfirmationContentDomain(
            successHeader = successHeader,
            successSpendLimitDescription = spendLimitDescriptionSet,
            successSpendCapDescription = spendCapDescriptionSet,
            doneButtonText = doneButtonText,
            successSpendCapSwitchedOff = spendCapOffText
        )
    }

    @Throws(IllegalStateException::class)
    private fun mapSpendLimitErrorsFromSpendControlsContentResponse(
        spendLimitContent: BuyNowPayLayerSpendControlsContent
    ): SpendLimitErrorsContentDomain {
        // Only checks the shared errors section; the spend limit branch inside it is checked by
        // getSpendLimitErrorsContentDomain.
        val spendControlsErrorsContent =
            checkNotNull(spendLimitContent.spendControlsErrorsContent)
        return getSpendLimitErrorsContentDomain(spendControlsErrorsContent)
    }

    @Throws(IllegalStateException::class)
    private fun mapSpendCapErrorsFromSpendControlsContentResponse(
        spendLimitContent: BuyNowPayLayerSpendControlsContent
    ): SpendCapErrorsContentDomain {
        // Same shared section as above, passed to the spend cap error mapping.
        val spendControlsErrorsContent =
            checkNotNull(spendLimitContent.spendControlsErrorsContent)
        return getSpendCapErrorsContentDomain(spendControlsErrorsContent)
    }

    @Throws(IllegalStateException::class)
    private fun getSpendLimitErrorsContentDomain(errorContent: SpendControlsErrorsContent): SpendLimitErrorsContentDomain {
        // The spend limit errors branch is required. The spend cap branch is not looked at here.
        val spendLimitErrorsContent = checkNotNull(errorContent.spendLimitErrorsContent)

        val setLimitAsCurrentSpendCapSubheadingText =
            checkNotNull(spendLimitErrorsContent.setLimitAsCurrentSpendCapSubheadingText)

        val setLimitAsCurrentSpendCapHeaderText =
            checkNotNull(spendLimitErrorsContent.setLimitAsCurrentSpendCapHeaderText)

        val newLimitSameAsCurrentLimitSubHeadingText =
            checkNotNull(spendLimitErrorsContent.newLimitSameAsCurrentLimitSubHeadingText)

        val newLimitSameAsCurrentLimitHeaderText =
            checkNotNull(spendLimitErrorsContent.newLimitSameAsCurrentLimitHeaderText)

        val limitBelowAmountOwingDescriptionText =
            checkNotNull(spendLimitErrorsContent.limitBelowAmountOwingDescriptionText)

        val limitBelowAmountOwingHeaderText =
            checkNotNull(spendLimitErrorsContent.limitBelowAmountOwingHeaderText)

        // The technical errors list must be non-null and may be empty. Its entries go through
        // mapTechnicalErrorsContentList, which rejects any entry with a null code.
        val technicalErrorsContent =
            checkNotNull(errorContent.technicalErrorsContentList)
        val technicalErrorsContentDomain =
            mapTechnicalErrorsContentList(technicalErrorsContent)

        // Offer expiry texts sit at the root of the errors section rather than in the spend limit
        // branch, and are required for both mappings.
        val offerExpiryHeader = checkNotNull(errorContent.offerExpiryHeaderText)

        val offerExpiryDescription = checkNotNull(errorContent.offerExpiryDescriptionText)

        val spendControlsOfferErrorDomain =
            SpendControlsOfferContentDomain(
                offerExpiryHeader,
                offerExpiryDescription
            )

        // The two currentLimitAtMinimum texts are checked while the arguments are evaluated, so a
        // missing one is reported after every check above it has passed.
        return SpendLimitErrorsContentDomain(
            setLimitAsCurrentSpendCapSubheadingText = setLimitAsCurrentSpendCapSubheadingText,
            setLimitAsCurrentSpendCapHeaderText = setLimitAsCurrentSpendCapHeaderText,
            newLimitSameAsCurrentLimitSubHeadingText = newLimitSameAsCurrentLimitSubHeadingText,
            newLimitSameAsCurrentLimitHeaderText = newLimitSameAsCurrentLimitHeaderText,
            limitBelowAmountOwingDescriptionText = limitBelowAmountOwingDescriptionText,
            limitBelowAmountOwingHeaderText = limitBelowAmountOwingHeaderText,
            technicalErrorsContentList = technicalErrorsContentDomain,
            offerExpiryError = spendControlsOfferErrorDomain,
            currentLimitAtMinimumHeader =
            checkNotNull(spendLimitErrorsContent.currentLimitAtMinimumHeader),
            currentLimitAtMinimumDescription =
            checkNotNull(spendLimitErrorsContent.currentLimitAtMinimumDescription)
        )
    }

    @Throws(IllegalStateException::class)
    private fun getSpendCapErrorsContentDomain(errorContent: SpendControlsErrorsContent):
        SpendCapErrorsContentDomain {
        // Not checked on its own. A null branch fails at the first checkNotNull through ?. below,
        // with the same exception as a missing field.
        val spendCapErrorsContent = errorContent.spendCapErrorsContent
        val newCapSameAsCurrentCapSubHeading =
            checkNotNull(spendCapErrorsContent?.newCapSameAsCurrentCapSubHeadingText)
        val newCapSameAsCurrentCapHeader =
            checkNotNull(spendCapErrorsContent?.newCapSameAsCurrentCapHeaderText)
        val capSetAtMinimumSubHeading =
            checkNotNull(spendCapErrorsContent?.capSetAtMinimumSubHeadingText)
        val capSetAtMinimumHeader =
            checkNotNull(spendCapErrorsContent?.capSetAtMinimumHeaderText)

        // Unlike the spend limit errors, an unknown or missing error code falls back to ERROR_CODE_NONE
        val technicalErrorsContent =
            checkNotNull(errorContent.technicalErrorsContentList).map {
                // Only the code may fall back. The retryable, header and description texts of
                // every entry are still required.
                SpendControlsTechnicalErrorContentDomain(
                    codeText = it.codeText?.toSpendControlErrorCodeDomainObject()
                        ?: SpendControlErrorCodeDomain.ERROR_CODE_NONE,
                    retryableText = checkNotNull(it.retryableText),
                    messageHeaderText = checkNotNull(it.messageHeaderText),
                    messageDescriptionText = checkNotNull(it.messageDescriptionText)
                )
            }

        val offerExpiryHeader = checkNotNull(errorContent.offerExpiryHeaderText)

        val offerExpiryDescription = checkNotNull(errorContent.offerExpiryDescriptionText)

        val spendControlsOfferErrorDomain =
            SpendControlsOfferContentDomain(
                offerExpiryHeader,
                offerExpiryDescription
            )

        // These checks run after the technical list is mapped, so a bad technical entry is
        // reported before a missing disabled-cap text.
        val capDisabledHeader =
            checkNotNull(spendCapErrorsContent?.capDisabledHeader)

        val capDisabledDescription =
            checkNotNull(spendCapErrorsContent?.capDisabledDescription)

        // Positional arguments; the order must match the SpendCapErrorsContentDomain constructor.
        return SpendCapErrorsContentDomain(
            newCapSameAsCurrentCapSubHeading,
            newCapSameAsCurrentCapHeader,
            capSetAtMinimumSubHeading,
            capSetAtMinimumHeader,
            technicalErrorsContent,
            spendControlsOfferErrorDomain,
            capDisabledHeader,
            capDisabledDescription
        )
    }

    /**
     * Strict variant used for spend limit errors. A null codeText makes the ?. yield null and
     * checkNotNull throws. A non-null code that has no branch in the conversion becomes
     * ERROR_CODE_NONE and does not fail.
     */
    @Throws(IllegalStateException::class)
    private fun mapTechnicalErrorsContentList(
        technicalErrorsContentList: List<SpendControlsTechnicalErrorContent>
    ) = technicalErrorsContentList.map { technicalErrorsContent ->
        SpendControlsTechnicalErrorContentDomain(
            codeText = checkNotNull(technicalErrorsContent.codeText?.toSpendControlErrorCodeDomainObject()),
            retryableText = checkNotNull(technicalErrorsContent.retryableText),
            messageHeaderText = checkNotNull(technicalErrorsContent.messageHeaderText),
            messageDescriptionText = checkNotNull(technicalErrorsContent.messageDescriptionText)
        )
    }

    /**
     * Each of the ten listed service codes maps to the domain constant of the same name. Any other
     * value reaches else and becomes ERROR_CODE_NONE, so a new service code needs its own branch
     * here, or it is quietly reported as NONE.
     */
    private fun SpendControlErrorCode.toSpendControlErrorCodeDomainObject() = when (this) {
        SpendControlErrorCode.ERROR_CODE_TFL01T -> SpendControlErrorCodeDomain.ERROR_CODE_TFL01T
        SpendControlErrorCode.ERROR_CODE_TUL01T -> SpendControlErrorCodeDomain.ERROR_CODE_TUL01T
        SpendControlErrorCode.ERROR_CODE_TFL01F -> SpendControlErrorCodeDomain.ERROR_CODE_TFL01F
        SpendControlErrorCode.ERROR_CODE_TUL01F -> SpendControlErrorCodeDomain.ERROR_CODE_TUL01F
        SpendControlErrorCode.ERROR_CODE_BFL01F -> SpendControlErrorCodeDomain.ERROR_CODE_BFL01F
        SpendControlErrorCode.ERROR_CODE_BUL01F -> SpendControlErrorCodeDomain.ERROR_CODE_BUL01F
        SpendControlErrorCode.ERROR_CODE_TFL00F -> SpendControlErrorCodeDomain.ERROR_CODE_TFL00F
        SpendControlErrorCode.ERROR_CODE_TUL00F -> SpendControlErrorCodeDomain.ERROR_CODE_TUL00F
        SpendControlErrorCode.ERROR_CODE_TFL04F -> SpendControlErrorCodeDomain.ERROR_CODE_TFL04F
        SpendControlErrorCode.ERROR_CODE_TUL02F -> SpendControlErrorCodeDomain.ERROR_CODE_TUL02F
        else -> SpendControlErrorCodeDomain.ERROR_CODE_NONE
    }

    /**
     * Holds the default used when no spend limit increase is offered.
     */
    companion object {
        /**
         * Used as the offered limit when spendLimitIncreaseOfferedLimit is null; the separate
         * offer flag tells that case apart from a real offer of 0.
         */
        private const val ZERO_VALUE = 0
    }
}
