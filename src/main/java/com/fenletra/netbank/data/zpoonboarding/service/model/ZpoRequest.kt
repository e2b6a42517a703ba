/*
 * Declares one origin label constant, private so visible only here.
 */
package com.fenletra.netbank.data.zpoonboarding.service.model

private const val ZPO_FENLETRA_DATA_ORIGIN = "ZPO-CBAPP"
