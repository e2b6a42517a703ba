/*
 * Turns a NonESContentResponse into a NonESDomainModel by building each home section (step
 * options, tools and calculators, learn, disclaimer) from its DTO and then assembling them into
 * one HomeDomain. Nearly every field goes through checkNotNull, which throws IllegalStateException
 * carrying the given message when the value is null. A single catch around the whole build logs
 * that message and returns null, so callers get either a fully populated model or null, never a
 * partial one. The class holds no state, so calls are independent.
 */
package com.fenletra.netbank.business.essentialsuper.mapper

import com.fenletra.netbank.business.essentialsuper.model.AlertActionDomain
import com.fenletra.netbank.business.essentialsuper.model.CardDomain
import com.fenletra.netbank.business.essentialsuper.model.DescriptionItemDomain
import com.fenletra.netbank.business.essentialsuper.model.DisclaimerDomain
import com.fenletra.netbank.business.essentialsuper.model.ExternalLinkAlertDomain
import com.fenletra.netbank.business.essentialsuper.model.HomeDomain
import com.fenletra.netbank.business.essentialsuper.model.ImageTypeDomain
import com.fenletra.netbank.business.essentialsuper.model.LearnDomain
import com.fenletra.netbank.business.essentialsuper.model.LetsGoActionDomain
import com.fenletra.netbank.business.essentialsuper.model.LinkItemDomain
import com.fenletra.netbank.business.essentialsuper.model.NonESDomainModel
import com.fenletra.netbank.business.essentialsuper.model.PrimaryCTADomain
import com.fenletra.netbank.business.essentialsuper.model.StepOptionsDomain
import com.fenletra.netbank.business.essentialsuper.model.TncItemDomain
import com.fenletra.netbank.business.essentialsuper.model.ToolsAndCalculatorsDomain
import com.fenletra.netbank.data.essentialsuper.dto.NonESContentResponse

import javax.inject.Inject
import timber.log.Timber

class NonESMapperImpl @Inject constructor() : NonESMapper {

    /**
     * Only IllegalStateException is caught, so any other exception raised while reading the
     * response still reaches the caller.
     */
    override fun mapToNonESContentOnly(response: NonESContentResponse): NonESDomainModel? {
        try {
            // Sections are built in this order, so the first null field met stops the build and
            // its message is the one logged.
            val superImage = ImageTypeDomain(
                light = checkNotNull(response.home.stepOptions.superImage.light) { "SuperImage light is null" },
                dark = checkNotNull(response.home.stepOptions.superImage.dark) { "SuperImage dark is null" },
            )
            val letsGoAction = LetsGoActionDomain(
                text = checkNotNull(response.home.stepOptions.letsGoAction.text) { "LetsGoAction text is null" },
                link = checkNotNull(response.home.stepOptions.letsGoAction.link) { "LetsGoAction link is null" },
                analyticsTag = checkNotNull(
                    response.home.stepOptions.letsGoAction.analyticsTag,
                ) { "LetsGoAction analyticsTag is null" },
            )
            val stepOptions = StepOptionsDomain(
                superImage = superImage,
                letsGoAction = letsGoAction,
                text = checkNotNull(response.home.stepOptions.text) { "StepOptions text is null" },
                description = checkNotNull(response.home.stepOptions.description) { "StepOptions description is null" },
            )
            // tncList and actions are mapped without a null check of their own: an empty list
            // yields an empty domain list, while a null field inside any item aborts the whole
            // mapping.
            val toolsAndCalculators = ToolsAndCalculatorsDomain(
                text = checkNotNull(response.home.toolsAndCalculators.text) { "ToolsAndCalculators text is null" },
                tncList = response.home.toolsAndCalculators.tncList.map {
                    // Example: with three items where the second has a null link, map throws on
                    // the second, the third is never mapped, and the method returns null.
                    TncItemDomain(
                        pictogram = checkNotNull(it.pictogram) { "TncItem pictogram is null" },
                        text = checkNotNull(it.text) { "TncItem text is null" },
                        description = checkNotNull(it.description) { "TncItem description is null" },
                        link = checkNotNull(it.link) { "TncItem link is null" },
                        analyticsTag = checkNotNull(it.analyticsTag) { "TncItem analyticsTag is null" },
                    )
                },
                externalLinkAlert = ExternalLinkAlertDomain(
                    text = checkNotNull(
                        response.home.toolsAndCalculators.externalLinkAlert.text,
                    ) { "ExternalLinkAlert title is null" },
                    actions = response.home.toolsAndCalculators.externalLinkAlert.actions.map {
                        // analyticsTag is copied as is and may stay null, and link keeps its null
                        // default, so alert actions are the only items here that let missing
                        // values through.
                        AlertActionDomain(
                            text = checkNotNull(it.text) { "AlertAction title is null" },
                            analyticsTag = it.analyticsTag,
                        )
                    },
                ),
            )
            val learn = LearnDomain(
                text = checkNotNull(response.home.learn.text) { "Learn text is null" },
                cardsList = response.home.learn.cardsList.map {
                    CardDomain(
                        cardImage = ImageTypeDomain(
                            checkNotNull(it.cardImage.light) { "CardImage light is null" },
                            checkNotNull(it.cardImage.dark) { "CardImage dark is null" },
                        ),
                        text = checkNotNull(it.text) { "Card text is null" },
                        description = checkNotNull(it.description) { "Card description is null" },
                        primaryCTA = PrimaryCTADomain(
                            text = checkNotNull(it.primaryCTA.text) { "PrimaryCTA text is null" },
                            link = checkNotNull(it.primaryCTA.link) { "PrimaryCTA link is null" },
                            analyticsTag = checkNotNull(it.primaryCTA.analyticsTag) { "PrimaryCTA analyticsTag is null" },
                        ),
                    )
                },
            )
            // Unlike the other lists, description and linkItems are themselves checked for null
            // before mapping, so a missing list and a missing item field both lead to a null
            // result.
            val disclaimer = DisclaimerDomain(
                text = checkNotNull(response.home.disclaimer.text) { "Disclaimer text is null" },
                description = checkNotNull(response.home.disclaimer.description) { "Disclaimer description is null" }.map {
                    DescriptionItemDomain(
                        text = checkNotNull(it.text) { "DescriptionItem text is null" },
                    )
                },
                linkItems = checkNotNull(response.home.disclaimer.linkItems) { "Disclaimer linkItems is null" }.map {
                    LinkItemDomain(
                        text = checkNotNull(it.text) { "LinkItem text is null" },
                        link = checkNotNull(it.link) { "LinkItem link is null" },
                        analyticsTag = checkNotNull(it.analyticsTag) { "LinkItem analyticsTag is null" },
                    )
                },
            )
            // Reached only when every check above has passed; analyticsPage is checked last, so a
            // missing page name fails only after all sections are built.
            return NonESDomainModel(
                home = HomeDomain(
                    stepOptions = stepOptions,
                    toolsAndCalculators = toolsAndCalculators,
                    learn = learn,
                    disclaimer = disclaimer,
                    analyticsPage = checkNotNull(response.home.analyticsPage) { "Home analyticsPage is null" },
                ),
            )
        } catch (e: IllegalStateException) {
            // Logs the checkNotNull message, such as "Card text is null", so the failing field can
            // be found in the logs.
            Timber.e(e, e.message)
            // Null tells callers the content could not be used in full.
            return null
        }
    }
}
