/*
 * Content model built by BusinessProfileOnboardingContentMapper, in which every part is optional
 * and a null part means the response had no usable text for it.
 */
package com.fenletra.profileswitching.data.repository.business.model

data class BusinessProfileOnboardingContent(
    val header: Header? = null,
    val body: Body? = null,
    val privacy: Privacy? = null,
    val footer: Footer? = null
) {
    data class Header(
        val title: String? = null,
        val subtitle: String? = null
    )

    data class Body(
        val sections: List<Section>
    )

    /**
     * imageReference has no default, so callers must pass it explicitly, even when it is null.
     */
    data class Section(
        val title: String? = null,
        val subtitle: String? = null,
        val imageReference: ImageReference?
    )

    data class Privacy(
        val title: String? = null,
        val subtitle: String? = null,
        val urlTitle: String? = null,
        val url: String? = null
    )

    data class Footer(
        val primaryButtonTitle: String? = null,
        val secondaryButtonTitle: String? = null
    )
}
