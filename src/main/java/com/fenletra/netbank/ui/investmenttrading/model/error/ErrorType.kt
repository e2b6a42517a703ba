/*
 * Ties each error kind to its matching TemplateState value, INFO or ERROR.
 */
package com.fenletra.netbank.ui.investmenttrading.model.error

import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

enum class ErrorType(val state: TemplateState) {
    INFO(TemplateState.INFO),
    ERROR(TemplateState.ERROR)
}
