package com.fenletra.netbank.business.commsec.di

import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.CommSecModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent

/**
 * Class which binds models [CommSecModelImpl] to implementations in Module
 */
@InstallIn(ViewModelComponent::class, FragmentComponent::class)
@Module
abstract class CommSecBusinessModule {

    /**
     * Binds implementation of the [CommSecModelImpl] to [CommSecModel].
     */
    @Binds
    abstract fun bindCommSecModel(
        commSecModelImpl: CommSecModelImpl
    ): CommSecModel
}
