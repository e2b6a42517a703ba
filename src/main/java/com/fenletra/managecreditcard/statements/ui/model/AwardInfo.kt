/*
 * Holds optional award points text; the default null means none is supplied.
 */
package com.fenletra.managecreditcard.statements.ui.model

import com.fenletra.managecreditcard.statements.ui.view.TextContent

internal data class AwardInfo(val awardPoints: TextContent? = null)
