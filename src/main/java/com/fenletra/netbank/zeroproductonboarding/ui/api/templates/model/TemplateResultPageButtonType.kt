/*
 * Lists three button styles; TemplateResultPageButton uses PRIMARY when no buttonType is given.
 */
package com.fenletra.netbank.zeroproductonboarding.ui.api.templates.model

enum class TemplateResultPageButtonType {
    PRIMARY,
    SECONDARY,
    LINK
}
