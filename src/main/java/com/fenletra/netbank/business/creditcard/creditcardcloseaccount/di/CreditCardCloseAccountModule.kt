/*
 * Hilt module in the singleton component that binds the close-account model interface to its
 * implementation, so any injection of CreditCardCloseAccountModel receives
 * CreditCardCloseAccountModelImpl.
 */
package com.fenletra.netbank.business.creditcard.creditcardcloseaccount.di

import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.CreditCardCloseAccountModel
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.CreditCardCloseAccountModelImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This [CreditCardCloseAccountModule] will provide [CreditCardCloseAccountModel] dependency to the consuming object.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CreditCardCloseAccountModule {

    @Binds
    abstract fun bindCreditCardCloseAccountModel(
        creditCardCloseAccountModelImpl: CreditCardCloseAccountModelImpl
    ): CreditCardCloseAccountModel
}
