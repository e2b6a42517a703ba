/*
 * Pairs an optional heading and description, either of which may be null.
 */
package com.fenletra.netbank.business.digitalidentity.kit.model

data class KitReviewContent(val heading:String?,val description:String?)
