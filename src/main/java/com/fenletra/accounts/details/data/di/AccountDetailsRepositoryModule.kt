/*
 * Tells Hilt which concrete class to supply whenever one of the four account-details repository
 * interfaces is injected. Each @Binds maps an implementation, built through its @Inject
 * constructor, to its interface in the singleton component, so callers depend only on the
 * interfaces.
 */
package com.fenletra.accounts.details.data.di

import com.fenletra.accounts.details.data.api.repository.ArrearsRepository
import com.fenletra.accounts.details.data.api.repository.TransactionsRepository
import com.fenletra.accounts.details.data.repository.ArrearsRepositoryImpl
import com.fenletra.accounts.details.data.repository.HomeLoanDetailsRepository
import com.fenletra.accounts.details.data.repository.HomeLoanDetailsRepositoryImpl
import com.fenletra.accounts.details.data.repository.ScheduledPaymentsRepository
import com.fenletra.accounts.details.data.repository.ScheduledPaymentsRepositoryImpl
import com.fenletra.accounts.details.data.repository.TransactionsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AccountDetailsRepositoryModule {

  //region Transactions Repository
  @Binds
  abstract fun bindTransactionsRepository(
    transactionsRepository: TransactionsRepositoryImpl
  ): TransactionsRepository
  //endregion

  //region Arrears Repository
  @Binds
  abstract fun bindArrearsRepository(
    arrearsRepository: ArrearsRepositoryImpl
  ): ArrearsRepository
  //endregion

  //region Scheduled Payments Repository
  @Binds
  abstract fun bindScheduledPaymentsRepository(
    scheduledPaymentsRepository: ScheduledPaymentsRepositoryImpl
  ): ScheduledPaymentsRepository
  //endregion

  //region Home Loan Details Repository
  @Binds
  abstract fun bindHomeLoanDetailsRepository(
    homeLoanDetailsRepository: HomeLoanDetailsRepositoryImpl
  ): HomeLoanDetailsRepository
  //endregion
}
