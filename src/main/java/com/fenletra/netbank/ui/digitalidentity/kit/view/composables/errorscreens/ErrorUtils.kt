/*
 * Maps optional style strings from content onto the design-system enums used by the kit result and
 * error pages. Each function matches exact, case-sensitive values. Null or any unknown value falls
 * back to an error or default style, so missing styles still produce a usable template.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens

import com.fenletra.honeycombposables.honeycomb.templates.BodyStyle
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.lumen.result.ResultStatus

/**
 * For example, null or "warning" gives TemplateState.ERROR, while "asset" gives OTHER.
 */
internal fun selectTemplate(style: String?): TemplateState {
    return when (style) {
        "error" -> TemplateState.ERROR
        "info" -> TemplateState.INFO
        "asset" -> TemplateState.OTHER
        else -> TemplateState.ERROR
    }
}

internal fun selectSecondaryButtonTemplate(style: String?): SecondaryButtonStyle {
    return when (style) {
        "error" -> SecondaryButtonStyle.DEFAULT
        "subtle" -> SecondaryButtonStyle.SUBTLE
        else -> SecondaryButtonStyle.DEFAULT

    }
}

/**
 * Unlike the other mappers, this one returns a lumen ResultStatus. "error" and any unmatched value
 * both resolve to Critical.
 */
internal fun selectResultTemplateLumen(style: String?): ResultStatus {
    return when (style) {
        "success" -> ResultStatus.Success
        "info" -> ResultStatus.Info
        "error" -> ResultStatus.Critical
        "warning" -> ResultStatus.Warning
        else -> ResultStatus.Critical
    }
}

internal fun selectPrimaryButtonTemplate(style: String?): PrimaryButtonStyleLeft {
    return when (style) {
        "emphasis" -> PrimaryButtonStyleLeft.EMPHASIS
        "error" -> PrimaryButtonStyleLeft.DEFAULT
        else -> PrimaryButtonStyleLeft.DEFAULT
    }

}

/**
 * "error" maps to DEFAULT, the same result as any unmatched value, such as the "default" passed by
 * GenericErrorKit.
 */
internal fun selectBodyTemplate(style: String?): BodyStyle {
    return when (style) {
        "secondary" -> BodyStyle.SECONDARY
        "emphasis" -> BodyStyle.EMPHASIS
        "error" -> BodyStyle.DEFAULT
        else -> BodyStyle.DEFAULT
    }

}
