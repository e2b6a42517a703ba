/*
 * A stateless row carrying nothing beyond its SPINNER model type, so instances differ only by
 * identity.
 */
package com.fenletra.netbank.feature.accountdetails.model

import com.fenletra.netbank.feature.accountdetails.view.BaseModel
import com.fenletra.netbank.feature.accountdetails.view.ModelType

class SpinnerStatementSummaryListItem : BaseModel {
    override val modelType = ModelType.SPINNER
}
