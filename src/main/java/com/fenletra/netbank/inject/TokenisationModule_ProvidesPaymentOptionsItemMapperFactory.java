package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.netbank.feature.tokenisation.paymentoptions.mapper.PaymentOptionsMapper;

/**
 * Factory for PaymentOptionsMapper, named ItemMapper in its method. It needs only the module.
 */
public final class TokenisationModule_ProvidesPaymentOptionsItemMapperFactory implements d_2<PaymentOptionsMapper> {
    private final TokenisationModule module;

    @Override
    public PaymentOptionsMapper get() {
        return providesPaymentOptionsItemMapper(module);
    }

    public TokenisationModule_ProvidesPaymentOptionsItemMapperFactory(TokenisationModule module) {
        this.module = module;
    }

    public static TokenisationModule_ProvidesPaymentOptionsItemMapperFactory create(
            TokenisationModule module) {
        return new TokenisationModule_ProvidesPaymentOptionsItemMapperFactory(module);
    }

    /**
     * Every call builds through the module and passes the result through g_2.f.
     */
    public static PaymentOptionsMapper providesPaymentOptionsItemMapper(
            TokenisationModule module) {
        return g_2.f(module.providesPaymentOptionsItemMapper());
    }
}
