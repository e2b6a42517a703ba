/*
 * Converts an onboarding content response into BusinessProfileOnboardingContent and drops any part
 * whose text is missing. Header, footer and each section are kept when at least one of their two
 * texts is non-blank, while privacy needs all four of its texts. Sections keep their order 1, 2,
 * 3, with absent or empty ones removed, and image references are translated constant by constant.
 */
package com.fenletra.profileswitching.data.repository.business.model

import com.fenletra.profileswitching.data.services.business.BusinessProfileOnboardingContentResponse

internal object BusinessProfileOnboardingContentMapper {
    fun map(response: BusinessProfileOnboardingContentResponse): BusinessProfileOnboardingContent =
        BusinessProfileOnboardingContent(
            header = response.header?.toModel(),
            body = BusinessProfileOnboardingContent.Body(
                sections = listOfNotNull(
                    response.body?.section1?.toModel(),
                    response.body?.section2?.toModel(),
                    response.body?.section3?.toModel(),
                )
            ),
            footer = response.footer?.toModel(),
            privacy = response.privacy?.toModel()
        )

    private fun BusinessProfileOnboardingContentResponse.Header.toModel(): BusinessProfileOnboardingContent.Header? {
        return if (
            title.isNullOrBlank().not() || subtitle.isNullOrBlank().not()
        ) {
            BusinessProfileOnboardingContent.Header(
                title = title,
                subtitle = subtitle
            )
        } else {
            null
        }
    }

    private fun BusinessProfileOnboardingContentResponse.Footer.toModel(): BusinessProfileOnboardingContent.Footer? {
        return if (
            primaryButtonTitle.isNullOrBlank().not() || secondaryButtonTitle.isNullOrBlank().not()
        ) {
            BusinessProfileOnboardingContent.Footer(
                primaryButtonTitle = primaryButtonTitle,
                secondaryButtonTitle = secondaryButtonTitle
            )
        } else {
            null
        }
    }

    private fun BusinessProfileOnboardingContentResponse.Privacy.toModel(): BusinessProfileOnboardingContent.Privacy? {
        // Unlike the other parts, privacy is dropped when any one of title, subtitle, action title
        // or action url is null or blank, which includes the case where action itself is null.
        return if (
            title.isNullOrBlank().not() &&
            subtitle.isNullOrBlank().not() &&
            action?.title.isNullOrBlank().not() &&
            action?.url.isNullOrBlank().not()
        ) {
            BusinessProfileOnboardingContent.Privacy(
                title = title,
                subtitle = subtitle,
                urlTitle = action?.title,
                url = action?.url
            )
        } else {
            null
        }
    }

    private fun BusinessProfileOnboardingContentResponse.Section.toModel(): BusinessProfileOnboardingContent.Section? {
        return if (
            title.isNullOrBlank().not() || subtitle.isNullOrBlank().not()
        ) {
            BusinessProfileOnboardingContent.Section(
                title,
                subtitle,
                imageReference.mapToImageReference()
            )
        } else {
            null
        }
    }

    /**
     * Accepts a nullable receiver, and null or any constant not listed below yields null, so the
     * section keeps its texts without an image.
     */
    private fun BusinessProfileOnboardingContentResponse.ImageReference?.mapToImageReference(): ImageReference? =
        when (this) {
            BusinessProfileOnboardingContentResponse.ImageReference.BUSINESS_PROFILE_FINANCE -> ImageReference.BUSINESS_PROFILE_FINANCE
            BusinessProfileOnboardingContentResponse.ImageReference.BUSINESS_PROFILE_ACCOUNTS -> ImageReference.BUSINESS_PROFILE_ACCOUNTS
            BusinessProfileOnboardingContentResponse.ImageReference.BUSINESS_PROFILE_SWITCH_PROFILE-> ImageReference.BUSINESS_PROFILE_SWITCH_PROFILE
            else -> null
        }

}
