/*
 * Builds a static, preview-style home screen for ES customers. A full-width column stacks the
 * header, transactions, investment, insurance and balance-growth sections from top to bottom, so
 * the order of these calls is the order on screen.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.essentialsuper.ui.utils.PreviewUtil

internal val CustomerESHomeScreenLambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each section gets its sample domain object from PreviewUtil and two empty lambdas, so
        // taps here do nothing.
        val balanceSumarryDomain = PreviewUtil.balanceSumarryDomain
        CustomerESHeaderContent(balanceSumarryDomain, {}, {})
        val viewTransactionsDomain = PreviewUtil.viewTransactionsDomain
        CustomerESTransactionsContent(viewTransactionsDomain, {}, {})
        val investmentDomain = PreviewUtil.investmentDomain
        CustomerESInsvestmentContent(investmentDomain, {}, {})
        val insuranceDomain = PreviewUtil.insuranceDomain
        CustomerESInsuranceContent(insuranceDomain, {}, {})
        val growYourSuperBalanceDomain = PreviewUtil.growYourSuperBalanceDomain
        CustomerESSuperBalanceContent(growYourSuperBalanceDomain, {}, {})
    }
}
