package com.fenletra.netbank.business.essentialsuper.di

import com.fenletra.netbank.business.essentialsuper.mapper.ESMapper
import com.fenletra.netbank.business.essentialsuper.mapper.ESMapperImpl

/**
 * Binds the mapper interface to its implementation for injection.
 */
abstract class ESCustomerAccountModule {

  abstract fun bindESMapper(impl: ESMapperImpl): ESMapper
}
