/*
 * Tells Hilt which concrete class Dagger supplies when the account-details model, mapper or
 * interactor interface is requested in the singleton component. Each @Binds method is abstract and
 * never called; Dagger reads only its parameter and return types. None of these bindings has a
 * scope annotation, so whether an instance is shared depends on how each implementation class is
 * scoped.
 */
package com.fenletra.buynowpaylater.business.accountdetails.di

import com.fenletra.buynowpaylater.business.accountdetails.BuyNowPayLaterAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.BuyNowPayLaterAccountDetailsModelImpl
import com.fenletra.buynowpaylater.business.accountdetails.interactor.BuyNowPayLaterInteractor
import com.fenletra.buynowpaylater.business.accountdetails.interactor.BuyNowPayLaterInteractorImpl
import com.fenletra.buynowpaylater.business.accountdetails.mapper.BuyNowPayLaterAccountDetailsMapper
import com.fenletra.buynowpaylater.business.accountdetails.mapper.BuyNowPayLaterAccountDetailsMapperImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BuyNowPayLaterAccountDetailBindModule {

    @Binds
    abstract fun bindBuyNowPayLaterAccountDetailModel(
        buyNowPayLaterAccountDetailModelImpl: BuyNowPayLaterAccountDetailsModelImpl
    ): BuyNowPayLaterAccountDetailsModel

    @Binds
    abstract fun bindBuyNowPayLaterAccountDetailsMapper(
        buyNowPayLaterAccountDetailsMapper: BuyNowPayLaterAccountDetailsMapperImpl
    ): BuyNowPayLaterAccountDetailsMapper

    @Binds
    abstract fun bindBuyNowPayLaterInteractor(
        buyNowPayLaterInteractorModelImp: BuyNowPayLaterInteractorImpl
    ): BuyNowPayLaterInteractor
}
