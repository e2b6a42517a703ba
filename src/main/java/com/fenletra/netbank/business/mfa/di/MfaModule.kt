/*
 * Hilt module in the singleton component that makes MfaContentModel injectable by binding it to
 * MfaContentModelImpl.
 */
package com.fenletra.netbank.business.mfa.di

import com.fenletra.netbank.business.mfa.MfaContentModel
import com.fenletra.netbank.business.mfa.MfaContentModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MfaModule {
    @Binds
    abstract fun bindsMfaContentModel(contentModel: MfaContentModelImpl): MfaContentModel
}
