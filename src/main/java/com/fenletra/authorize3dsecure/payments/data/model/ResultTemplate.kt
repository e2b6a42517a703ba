/*
 * A Template whose details are typed as ResultTemplateDetails.
 */
package com.fenletra.authorize3dsecure.payments.data.model

data class ResultTemplate(override val kind: String, override val name: String, override val details: ResultTemplateDetails) : Template
