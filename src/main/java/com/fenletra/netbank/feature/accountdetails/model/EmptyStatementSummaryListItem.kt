/*
 * A statement-summary row tagged EMPTY, holding a message, a drawable resource id and whether
 * viewing statements stays enabled.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType

class EmptyStatementSummaryListItem(
    val errorMessage: String,
    val drawableRes: Int,
    val viewStatementEnabled: Boolean,
) : BaseModel {
    override val modelType = ModelType.EMPTY
}
