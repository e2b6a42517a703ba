package com.fenletra.netbank.business.creditcard.creditcardcloseaccount.di

import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.CreditCardCloseAccountModel
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.CreditCardCloseAccountModelImpl

import dagger.Binds
import dagger.Module

/**
 * This [CreditCardCloseAccountModule] will provide [CreditCardCloseAccountModel] dependency to the consuming object.
 */
@Module
abstract class CreditCardCloseAccountModule {

    /**
     * Consumers asking for the interface receive the injected implementation, which needs the
     * repository, web tracker and balance lifetime bindings.
     */
    @Binds
    abstract fun bindCreditCardCloseAccountModel(
        creditCardCloseAccountModelImpl: CreditCardCloseAccountModelImpl
    ): CreditCardCloseAccountModel
}
