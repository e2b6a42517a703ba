/*
 * Tells Hilt which concrete classes to supply for the repayment tracker's model and mapper
 * interfaces, installed in the fragment component so fragments can inject them.
 */
package com.fenletra.personalloan.repaymenttracker.business.di

import com.fenletra.personalloan.repaymenttracker.business.LoanRepaymentTrackerModelImpl
import com.fenletra.personalloan.repaymenttracker.business.api.LoanRepaymentTrackerModel
import com.fenletra.personalloan.repaymenttracker.business.mapper.LoanRepaymentTrackerMapper
import com.fenletra.personalloan.repaymenttracker.business.mapper.LoanRepaymentTrackerMapperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class LoanRepaymentTrackerModule {
    @Binds
    abstract fun bindRepaymentTrackerModel(impl: LoanRepaymentTrackerModelImpl): LoanRepaymentTrackerModel

    @Binds
    abstract fun bindRepaymentTrackerMapper(impl: LoanRepaymentTrackerMapperImpl): LoanRepaymentTrackerMapper
}
