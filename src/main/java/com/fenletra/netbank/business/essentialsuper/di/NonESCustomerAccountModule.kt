/*
 * Hilt module in the singleton component that binds NonESMapper to NonESMapperImpl, so callers can
 * depend on the interface while Dagger supplies that implementation.
 */
package com.fenletra.netbank.business.essentialsuper.di

import com.fenletra.netbank.business.essentialsuper.mapper.NonESMapper
import com.fenletra.netbank.business.essentialsuper.mapper.NonESMapperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NonESCustomerAccountModule {

  @Binds
  abstract fun bindNonESMapper(impl: NonESMapperImpl): NonESMapper
}
