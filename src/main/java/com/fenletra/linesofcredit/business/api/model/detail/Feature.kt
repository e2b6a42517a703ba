/*
 * Wraps one Property, the feature held by an overdraft detail container.
 */
package com.fenletra.linesofcredit.business.api.model.detail

data class Feature(val property: Property)
