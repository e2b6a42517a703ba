/*
 * Converts the remote-content response for error pages into the business error model. The public
 * entry point requires a page title and a content list, then turns each content entry into a
 * Contents built from its reason codes and template. Only a missing template or a missing content
 * list becomes null. A missing nested section inside a template (body, page, buttons, custom
 * content) still produces an object whose fields are all null. The class has no fields, so one
 * instance can be reused for any number of calls.
 */
package com.fenletra.netbank.business.digitalidentity.mapper

import com.fenletra.digtalidentity.data.service.digiid.model.BodyContent
import com.fenletra.digtalidentity.data.service.digiid.model.Content
import com.fenletra.digtalidentity.data.service.digiid.model.CustomContents
import com.fenletra.digtalidentity.data.service.digiid.model.DigitalIdentityErrorPagesResponse
import com.fenletra.digtalidentity.data.service.digiid.model.Pages
import com.fenletra.digtalidentity.data.service.digiid.model.PrimaryButtons
import com.fenletra.digtalidentity.data.service.digiid.model.SecondaryButtons
import com.fenletra.digtalidentity.data.service.digiid.model.Templates
import com.fenletra.netbank.business.digitalidentity.model.Body
import com.fenletra.netbank.business.digitalidentity.model.Contents
import com.fenletra.netbank.business.digitalidentity.model.CustomContent
import com.fenletra.netbank.business.digitalidentity.model.DigitalIdentityErrorModel
import com.fenletra.netbank.business.digitalidentity.model.Page
import com.fenletra.netbank.business.digitalidentity.model.PrimaryButton
import com.fenletra.netbank.business.digitalidentity.model.SecondaryButton
import com.fenletra.netbank.business.digitalidentity.model.Template
import javax.inject.Inject

/**
 * Maps Digital Identity program Remote Content API response to model
 */
class DigitalIdentityErrorMapper @Inject constructor() {

    /**
     * Throws IllegalArgumentException when pageTitle is null, or when content is null, because
     * getErrorContent returns null only for a null list. An empty content list passes and yields
     * an empty errorContent.
     */
    fun mapToDigitalIdentityErrorPagesContent(response: DigitalIdentityErrorPagesResponse): DigitalIdentityErrorModel {

        return with(response) {
            DigitalIdentityErrorModel(
                pageTitle = requireNotNull(pageTitle),
                errorContent = requireNotNull(getErrorContent(content))
            )
        }
    }

    /**
     * Never returns null: a missing section yields a CustomContent with text, reDirectText and
     * instructions all null. The page, button and body builders below follow the same rule.
     */
    private fun getCustomContent(customContent: CustomContents?): CustomContent {
        return CustomContent(
            text = customContent?.text,
            reDirectText = customContent?.reDirectText,
            instructions = customContent?.instructions
        )
    }

    private fun getPage(page: Pages?): Page {
        return Page(
            style = page?.style
        )
    }

    private fun getPrimaryButton(primarybutton: PrimaryButtons?): PrimaryButton {
        return PrimaryButton(
            title = primarybutton?.title,
            style = primarybutton?.style,
            actionUrl = primarybutton?.actionUrl
        )
    }

    private fun getSecondaryButton(secondarybutton: SecondaryButtons?): SecondaryButton {
        return SecondaryButton(
            title = secondarybutton?.title,
            style = secondarybutton?.style,
            actionUrl = secondarybutton?.actionUrl
        )
    }

    private fun getBody(body: BodyContent?): Body {
        return Body(
            text = body?.text,
            style = body?.style
        )
    }

    /**
     * Returns null only when the whole template is absent. Otherwise every nested section is
     * built, even when the response omits it, so consumers see empty section objects rather than
     * nulls below the template.
     */
    private fun getTemplate(templates: Templates?): Template? {

        return templates?.let {
            Template(
                heading = templates.heading,
                body = getBody(templates.body),
                subheading = templates.subheading,
                page = getPage(templates.page),
                secondaryButton = getSecondaryButton(templates.secondaryButton),
                customContent = getCustomContent(templates.customContent),
                primaryButton = getPrimaryButton(templates.primaryButton)
            )
        }
    }

    /**
     * A null reasonCodes becomes an empty list, so callers can always iterate it. For example, an
     * entry with no reason codes and no template maps to Contents(reasonCodes = [], template =
     * null), while a null content list returns null.
     */
    private fun getErrorContent(content: List<Content>?): List<Contents>? {
        return content?.map {
            Contents(
                reasonCodes = it.reasonCodes ?: emptyList(),
                template = getTemplate(it.template)
            )
        }
    }
}
