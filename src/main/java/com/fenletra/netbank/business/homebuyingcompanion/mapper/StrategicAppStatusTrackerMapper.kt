package com.fenletra.netbank.business.homebuyingcompanion.mapper

/**
 * Placeholder tokens are written in braces and are matched literally in template text.
 */
private const val EXPIRED_STATUS = "Expired"
private const val LENDER_FIRST_NAME = "{lenderFirstName}"
private const val CUSTOMER_NAME = "{customerName}"
private const val APPLICATION_NUMBER = "{applicationNumber}"
private const val DOCUMENT_TITLE = "{documentTitle}"
private const val TASK_TITLE = "{taskTitle}"
