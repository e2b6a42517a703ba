@file:JvmName("ChatAdapterKt")

package com.fenletra.chat.ceba.ui

/*
 * Constants used in ChatAdapter and it's associated classes
 */
private const val HOME_LOAN_IMAGE = "homeLoanImage"
private const val PERSONAL_LOAN_IMAGE = "personalLoanImage"
private const val SAVINGS_ACCOUNT_IMAGE = "savingsAccountImage"
private const val CREDIT_CARD_IMAGE = "creditCardImage"
/**
 * An empty string stands for an account with no amount to display.
 */
private const val NO_AMOUNT_TO_SHOW = ""
