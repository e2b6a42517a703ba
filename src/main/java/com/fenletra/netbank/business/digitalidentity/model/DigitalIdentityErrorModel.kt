/*
 * Holds an error page title and its list of Contents, each with reason codes.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class DigitalIdentityErrorModel(val pageTitle: String, val errorContent: List<Contents>)
