/*
 * Converts one holding from the trading service's AccountPortfolioDetail into a domain record with
 * non-null core fields, while the two change figures stay optional.
 */
package com.fenletra.repository.investmenttrading.model

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.dto.investmenttrading.dto.AccountPortfolioDetail
import java.math.BigDecimal

data class InvestmentAccountPortfolio(
	val tickerSymbol: String,
	val description: String,
	val numberOfUnits: Double,
	val unitAveragePrice: BigDecimal,
	val unitCurrentPrice: BigDecimal,
	val currentValue: CurrencyAmount,
	val totalChange: AmountChange?,
	val dailyChange: AmountChange?,
) {
	companion object {
		/**
		 * Every required field goes through checkNotNull, so a missing ticker, description, unit
		 * count, price or current value throws IllegalStateException and aborts the whole
		 * conversion. Only totalChange and dailyChange may be absent; they then stay null instead
		 * of passing through AmountChange.from.
		 */
		fun from(accountPortfolioDetail: AccountPortfolioDetail): InvestmentAccountPortfolio = InvestmentAccountPortfolio(
			tickerSymbol = checkNotNull(accountPortfolioDetail.stockCode),
			description = checkNotNull(accountPortfolioDetail.stockDescription),
			numberOfUnits = checkNotNull(accountPortfolioDetail.numberOfUnits).toDouble(),
			unitAveragePrice = BigDecimal(checkNotNull(accountPortfolioDetail.unitAveragePrice)),
			unitCurrentPrice = BigDecimal(checkNotNull(accountPortfolioDetail.unitCurrentPrice)),
			currentValue = checkNotNull(accountPortfolioDetail.currentValue).toCurrencyAmount(),
			totalChange = accountPortfolioDetail.totalChange?.let(AmountChange::from),
			dailyChange = accountPortfolioDetail.dailyChange?.let(AmountChange::from),
		)
	}
}
