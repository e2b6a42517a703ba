/*
 * Builds the domain summary of one investment account from a PortfolioAccountSummaryResponse,
 * converting each listed holding through InvestmentAccountPortfolio.from.
 */
package com.fenletra.repository.investmenttrading.model

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.dto.investmenttrading.dto.PortfolioAccountSummaryResponse
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

data class InvestmentAccountsSummary(
	val timestamp: ZonedDateTime,
	val productId: String,
	val accountNumber: String,
	val currentValue: CurrencyAmount,
	val totalChange: AmountChange?,
	val dailyChange: AmountChange?,
	val investmentAccounts: List<InvestmentAccountPortfolio>,
) {

	companion object {
		/**
		 * asAt must carry an explicit UTC offset to satisfy ISO_OFFSET_DATE_TIME, otherwise parse
		 * throws DateTimeParseException. A null holdings list becomes an empty list, but a single
		 * holding that lacks a required field makes the whole summary throw.
		 */
		fun from(portfolioAccountSummary: PortfolioAccountSummaryResponse): InvestmentAccountsSummary = InvestmentAccountsSummary(
			timestamp = ZonedDateTime.parse(checkNotNull(portfolioAccountSummary.asAt), DateTimeFormatter.ISO_OFFSET_DATE_TIME),
			productId = checkNotNull(portfolioAccountSummary.productId),
			accountNumber = checkNotNull(portfolioAccountSummary.investmentAccountNumber),
			currentValue = checkNotNull(portfolioAccountSummary.currentValue).toCurrencyAmount(),
			totalChange = portfolioAccountSummary.totalChange?.let(AmountChange::from),
			dailyChange = portfolioAccountSummary.dailyChange?.let(AmountChange::from),
			investmentAccounts = portfolioAccountSummary.accountPortfolioDetails?.map(InvestmentAccountPortfolio::from) ?: emptyList(),
		)
	}
}
