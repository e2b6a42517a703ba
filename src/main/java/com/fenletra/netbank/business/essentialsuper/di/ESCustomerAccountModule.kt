/*
 * Hilt module in the singleton component that binds ESMapper to ESMapperImpl, so any class
 * injecting ESMapper receives an ESMapperImpl.
 */
package com.fenletra.netbank.business.essentialsuper.di

import com.fenletra.netbank.business.essentialsuper.mapper.ESMapper
import com.fenletra.netbank.business.essentialsuper.mapper.ESMapperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ESCustomerAccountModule {

  @Binds
  abstract fun bindESMapper(impl: ESMapperImpl): ESMapper
}
