package com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model

/**
 * Only heading is required; body and buttons may be null, giving a heading-only page.
 */
data class TemplateResultPageData(
    /**
     * Page heading title.
     */
    val heading: String,
    /**
     * Optional body content.
     */
    val bodyContent: TemplateResultPageBodyContent? = null,
    /**
     * Optional list of buttons.
     */
    val buttonList: List<TemplateResultPageButton>? = null
)
