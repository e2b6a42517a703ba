/*
 * Converts the repository's onboarding content into the view-layer Content, copying each field
 * across one to one. A top-level part is built only when the source has it, so a null header,
 * footer, body or privacy stays null in the result. No text is changed or checked here.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp

import com.fenletra.profileswitching.data.repository.business.model.BusinessProfileOnboardingContent

internal object ViewContentMapper {
    fun map(content: BusinessProfileOnboardingContent): Content {
        return Content(
            header = content.header?.let {
                Header(
                    title = it.title,
                    subtitle = it.subtitle
                )
            },
            footer = content.footer?.let {
                Footer(
                    primaryButtonTitle = it.primaryButtonTitle,
                    secondaryButtonTitle = it.secondaryButtonTitle
                )
            },
            body = content.body?.let {
                // Sections are mapped one by one and keep their order; an empty list gives a Body
                // with no sections.
                Body(
                    sections = it.sections.map { section ->
                        Section(
                            title = section.title,
                            subtitle = section.subtitle,
                            imageReference = section.imageReference
                        )
                    }
                )
            },
            privacy = content.privacy?.let {
                Privacy(
                    title = it.title,
                    subtitle = it.subtitle,
                    urlTitle = it.urlTitle,
                    url = it.url
                )
            }
        )
    }
}
