/*
 * Stateless singleton item; being a data object gives it a readable toString.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.model

data object CategoryInvestmentGoToHubItem : CategoryBaseItem()
