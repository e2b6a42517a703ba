/*
 * Outcome of loading the menu: Success carries it, while Failure is a singleton with no error
 * detail.
 */
package com.fenletra.contactus.business.model

import com.fenletra.contactus.data.repository.models.ClickToCallMenu

sealed class ClickToCallMenuResult {
    data class Success(val clickToCallMenu: ClickToCallMenu) : ClickToCallMenuResult()
    object Failure : ClickToCallMenuResult()
}
