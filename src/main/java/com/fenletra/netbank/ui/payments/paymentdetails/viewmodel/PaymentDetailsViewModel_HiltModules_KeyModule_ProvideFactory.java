/*
 * Exposes KeyModule's boolean through the Factory interface. get delegates to provide, which calls
 * KeyModule.provide and so always yields true. create returns one shared instance instead of
 * allocating a new factory.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel;

import dagger.internal.Factory;

public final class PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PaymentDetailsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is built when create first touches this class, and class
     * initialization makes that thread safe without a lock.
     */
    private static final class InstanceHolder {
        static final PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
