/*
 * Two private status label strings, visible only in this file.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

private const val FULFILMENT_IN_PROGRESS = "Fulfilment - In Progress"
private const val CONFIRMED_TO_PROCEED = "Confirmed To Proceed"
