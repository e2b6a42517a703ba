/*
 * Holds a statement's due date as text and its total outstanding as Money.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.model

data class Statement(val dueDate: String, val totalOutstanding: Money)
