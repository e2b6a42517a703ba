/*
 * Only DRIVERS_LICENCE returns true; each other document type is single-sided.
 */
package com.fenletra.netbank.idv.business.model

fun DocumentType.isDoubleSided() = this == DocumentType.DRIVERS_LICENCE
