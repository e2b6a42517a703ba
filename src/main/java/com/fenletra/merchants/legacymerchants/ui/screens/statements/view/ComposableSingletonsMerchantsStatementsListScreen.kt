/*
 * Builds two composable lambdas once and keeps them as fields of one object, so callers reuse the
 * same instance of each. The chevron lambda takes a row receiver and suits trailing slots of list
 * rows. The preview lambda builds fixed sample data, an idle download status and empty callbacks,
 * then hands them all to MerchantsStatementsListScreen. Because both fields are internal vars,
 * code in the same module can replace either lambda.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.statements.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.merchants.legacymerchants.business.domain.MerchantsStatement
import com.fenletra.merchants.legacymerchants.business.domain.MerchantsYearlyStatements
import com.fenletra.merchants.legacymerchants.ui.screens.statements.contract.MerchantsStatementsContract

// Shared composable content for the statements list: a list item's trailing chevron
// and sample statements used to preview the list screen.
public object ComposableSingletonsMerchantsStatementsListScreenKt {

    /**
     * Declared as a RowScope extension, so it can only be invoked where a Row-like receiver is in
     * scope, such as a list item's trailing content.
     */
    internal var chevronContent: @Composable() (RowScope.() -> Unit) = {
        Chevron()
    }

    /**
     * Zero scaffold padding renders the list with no inset. Years run newest first (2024 then
     * 2023), as do the statements in each year, and the groups hold three and four items so uneven
     * sections show. Every statementIdentifier is the same string, and each date is an already
     * formatted display string. The Idle status and the no-op callbacks leave the preview without
     * a download in progress, so clicks do nothing.
     */
    internal var statementsListPreviewContent: @Composable() (() -> Unit) = {
        val scaffoldPadding = PaddingValues(all = LumenTheme.dimensions.spacing000)
        val statementsList = listOf<MerchantsYearlyStatements>(
            MerchantsYearlyStatements(
                year = 2024,
                statements = listOf(
                    MerchantsStatement(
                        statementIdentifier = "statementIdentifier",
                        statementDate = "28 Mar 2024"
                    ),
                    MerchantsStatement(
                        statementIdentifier = "statementIdentifier",
                        statementDate = "28 Feb 2024"
                    ),
                    MerchantsStatement(
                        statementIdentifier = "statementIdentifier",
                        statementDate = "28 Jan 2024"
                    )
                )
            ),
            MerchantsYearlyStatements(
                year = 2023,
                statements = listOf(
                    MerchantsStatement(
                        statementIdentifier = "statementIdentifier",
                        statementDate = "28 Dec 2023"
                    ),
                    MerchantsStatement(
                        statementIdentifier = "statementIdentifier",
                        statementDate = "28 Nov 2023"
                    ),
                    MerchantsStatement(
                        statementIdentifier = "statementIdentifier",
                        statementDate = "28 Oct 2023"
                    ),
                    MerchantsStatement(
                        statementIdentifier = "statementIdentifier",
                        statementDate = "28 Sep 2023"
                    )
                )
            )
        )
        val downloadStatus =
            MerchantsStatementsContract.MerchantsStatementsViewState.StatementsList.DownloadStatus.Idle
        MerchantsStatementsListScreen(
            statements = statementsList,
            scaffoldPadding = scaffoldPadding,
            onShareStatementPDF = { },
            statementDownloadStatus = downloadStatus,
            onStatementClick = { _, _ -> },
            onCloseStatementDownloadError = { }
        )
    }

}
