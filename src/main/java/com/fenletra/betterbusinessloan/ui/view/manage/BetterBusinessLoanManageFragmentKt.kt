/*
 * Holds the argument key that newInstance uses to store the account summary and onViewCreated uses
 * to read it.
 */
package com.fenletra.betterbusinessloan.ui.view.manage

const val ACCOUNT_SUMMARY = "accountSummary"
