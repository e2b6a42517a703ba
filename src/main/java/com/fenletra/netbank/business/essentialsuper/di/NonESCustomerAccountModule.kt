package com.fenletra.netbank.business.essentialsuper.di

import com.fenletra.netbank.business.essentialsuper.mapper.NonESMapper
import com.fenletra.netbank.business.essentialsuper.mapper.NonESMapperImpl

/**
 * Binds the non-ES mapper interface to its implementation for injection.
 */
abstract class NonESCustomerAccountModule {

  abstract fun bindNonESMapper(impl: NonESMapperImpl): NonESMapper
}
