/*
 * Supplies a PaymentOptionsMapper from TokenisationModule with no dependencies. get and the static
 * provide method both end in the module call, and a null result raises a NullPointerException
 * instead of being injected.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.tokenisation.paymentoptions.mapper.PaymentOptionsMapper;

public final class TokenisationModule_ProvidesPaymentOptionsItemMapperFactory implements Factory<PaymentOptionsMapper> {
    private final TokenisationModule module;

    @Override
    public PaymentOptionsMapper get() {
        return providesPaymentOptionsItemMapper(module);
    }

    /**
     * Stores the module whose providesPaymentOptionsItemMapper is called on every get; create is
     * an equivalent static shortcut for this constructor.
     */
    public TokenisationModule_ProvidesPaymentOptionsItemMapperFactory(TokenisationModule module) {
        this.module = module;
    }

    public static TokenisationModule_ProvidesPaymentOptionsItemMapperFactory create(
            TokenisationModule module) {
        return new TokenisationModule_ProvidesPaymentOptionsItemMapperFactory(module);
    }

    public static PaymentOptionsMapper providesPaymentOptionsItemMapper(
            TokenisationModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesPaymentOptionsItemMapper());
    }
}
