package com.fenletra.netbank.business.mfa.di

import com.fenletra.netbank.business.mfa.MfaContentModel
import com.fenletra.netbank.business.mfa.MfaContentModelImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the interface to its implementation so callers inject MfaContentModel.
 */
@Module
abstract class MfaModule {
    @Binds
    abstract fun bindsMfaContentModel(contentModel: MfaContentModelImpl): MfaContentModel
}
