/*
 * Supplies the comparator that orders account-detail items. Consumers must ask for
 * Comparator<BaseAccountDetailsModel> with @RepaymentSorter, and each injection gets a new
 * RepaymentItemsSorter because the method is unscoped.
 */
package com.fenletra.buynowpaylater.business.accountdetails.di

import com.fenletra.buynowpaylater.business.accountdetails.RepaymentItemsSorter
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel

import dagger.Module
import dagger.Provides

import java.util.Comparator
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BuyNowPayLaterAccountDetailModule {

    @RepaymentSorter
    @Provides
    fun provideAccountDetailDomainModel(): Comparator<BaseAccountDetailsModel> {
        return RepaymentItemsSorter()
    }
}
