package com.fenletra.takeover.business.model

import com.fenletra.takeover.data.TakeoverContentResponse

/**
 * Flattens the nested content block into three paragraph fields; a null content yields null for
 * all three rather than failing.
 */
fun TakeoverContentResponse.mapToModel(): TakeoverContentModel {
    return TakeoverContentModel(
        pageTitle = pageTitle,
        altImageUrl = altImageUrl,
        altImageDarkUrl = altImageDarkUrl,
        animationDarkUrl = animationDarkUrl,
        animationUrl = animationUrl,
        title = title,
        paragraph1 = content?.paragraph1,
        paragraph2 = content?.paragraph2,
        paragraph3 = content?.paragraph3,
        primaryActionText = primaryActionText,
        primaryActionUrl = primaryActionUrl,
        secondaryAction1Text = secondaryAction1Text,
        secondaryAction1Url = secondaryAction1Url,
        secondaryAction2Text = secondaryAction2Text,
        secondaryAction2Url = secondaryAction2Url,
        analytics = analytics
    )
}
