/*
 * Two internal composable lambdas each build a fully populated
 * CorporateCardFacilityMaintenanceDetails from fixed literals and render
 * CorporateCardFacilityMaintenanceSuccessScreen with it. Data flows one way: each lambda builds
 * the overview-tab and manage-tab models and wraps them with a facility name. It then passes that
 * object to the screen with a modifier, a no-op callback, two display strings and a selected tab
 * value. The lambdas share no state, and each builds its own objects every time it runs, so a
 * recomposition creates them again. They differ only in the manage-tab reference string, the
 * direct-debit account number and the selected tab.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.business.dto.Currency
import com.fenletra.corporatecardfacilitymaintenance.business.model.CorporateCardFacilityMaintenanceDetails
import com.fenletra.corporatecardfacilitymaintenance.business.model.DirectDebitAccount
import com.fenletra.corporatecardfacilitymaintenance.business.model.ManageTabDetails
import com.fenletra.corporatecardfacilitymaintenance.business.model.Money
import com.fenletra.corporatecardfacilitymaintenance.business.model.OverviewTabDetails
import com.fenletra.corporatecardfacilitymaintenance.business.model.Statement
import com.fenletra.corporatecardfacilitymaintenance.ui.view.common.CorporateCardFacilityTab

/**
 * Renders the success screen opened on the tab given by CorporateCardFacilityTab.OVERVIEW.tab.
 * Every Money amount is 10000.0 in Currency.AUD: available funds, available credit limit, the
 * pending statement total and the manage-tab statement total. The transaction history is an empty
 * list, so any screen code that lists transactions receives zero entries. The arguments are
 * positional, so their order must match the screen's parameter list. The plain Modifier companion
 * adds no layout changes, and the empty lambda means the callback does nothing when invoked.
 */
internal val lambda1: @Composable () -> Unit =
    {
            val corporateCardFacilityMaintenanceDetails =
                CorporateCardFacilityMaintenanceDetails(
                    overviewTabDetails =
                        OverviewTabDetails(
                            availableFunds =
                                Money(
                                    10000.0,
                                    Currency.AUD,
                                ),
                            availableCreditLimit =
                                Money(
                                    10000.0,
                                    Currency.AUD,
                                ),
                            pendingTransactions =
                                Statement(
                                    statementDate = "21 Nov 2025",
                                    statementTotal =
                                        Money(
                                            10000.0,
                                            Currency.AUD,
                                        ),
                                ),
                            transactionHistory =
                                emptyList(),
                        ),
                    manageTabDetails =
                        ManageTabDetails(
                            reference = "QBR Facility",
                            accountName = "Mario Mario Mario",
                            nameForCard = "Mario Mario Mario",
                            directDebitAccount =
                                DirectDebitAccount(
                                    bsb = "123-456",
                                    accountNumber = "1234 5678",
                                    accountName = "Mario",
                                ),
                            cancellationRequestDate = "21 May 2025",
                            statementTotal =
                                Money(
                                    10000.0,
                                    Currency.AUD,
                                ),
                        ),
                    facilityName = "Qantas Business Reward",
                )

            CorporateCardFacilityMaintenanceSuccessScreen(
                Modifier,
                {},
                corporateCardFacilityMaintenanceDetails,
                "Qantas Bus. Facility",
                "1234 5678 9000 9999",
                CorporateCardFacilityTab.OVERVIEW.tab,
            )
    }

/**
 * Builds the same objects as lambda1 but takes the selected tab from
 * CorporateCardFacilityTab.MANAGE.tab. Its direct-debit account number has three four-digit groups
 * rather than two, which gives the screen a longer value for that field than lambda1 does, and its
 * manage-tab reference string differs. Every amount, date, name and the empty transaction history
 * stay unchanged. Because the other values are identical, any visual difference between the two
 * lambdas comes only from the tab and these two strings.
 */
internal val lambda2: @Composable () -> Unit =
    {
            val corporateCardFacilityMaintenanceDetails =
                CorporateCardFacilityMaintenanceDetails(
                    overviewTabDetails =
                        OverviewTabDetails(
                            availableFunds =
                                Money(
                                    10000.0,
                                    Currency.AUD,
                                ),
                            availableCreditLimit =
                                Money(
                                    10000.0,
                                    Currency.AUD,
                                ),
                            pendingTransactions =
                                Statement(
                                    statementDate = "21 Nov 2025",
                                    statementTotal =
                                        Money(
                                            10000.0,
                                            Currency.AUD,
                                        ),
                                ),
                            transactionHistory =
                                emptyList(),
                        ),
                    manageTabDetails =
                        ManageTabDetails(
                            reference = "QBR Bus. Facility",
                            accountName = "Mario Mario Mario",
                            nameForCard = "Mario Mario Mario",
                            directDebitAccount =
                                DirectDebitAccount(
                                    bsb = "123-456",
                                    accountNumber = "1234 5678 1234",
                                    accountName = "Mario",
                                ),
                            cancellationRequestDate = "21 May 2025",
                            statementTotal =
                                Money(
                                    10000.0,
                                    Currency.AUD,
                                ),
                        ),
                    facilityName = "Qantas Business Reward",
                )

            CorporateCardFacilityMaintenanceSuccessScreen(
                Modifier,
                {},
                corporateCardFacilityMaintenanceDetails,
                "Qantas Bus. Facility",
                "1234 5678 9000 9999",
                CorporateCardFacilityTab.MANAGE.tab,
            )
    }
