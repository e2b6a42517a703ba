/*
 * Registers in the app-wide singleton Hilt component which implementation is injected for each of
 * three IDV use-case interfaces, so consumers depend only on the interface.
 */
package com.fenletra.netbank.idv.business.di

import com.fenletra.netbank.idv.business.FaceScanImageUseCase
import com.fenletra.netbank.idv.business.FaceScanImageUseCaseImpl
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.IdvAemUseCaseImpl
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class IdvUseCaseModule {

    @Binds
    abstract fun bindIdvAemUseCase(model: IdvAemUseCaseImpl): IdvAemUseCase

    @Binds
    abstract fun bindFaceScanImageUseCase(useCase: FaceScanImageUseCaseImpl): FaceScanImageUseCase

    @Binds
    abstract fun bindReviewDocScanUseCase(model: ReviewDocScanDetailsUseCaseImpl): ReviewDocScanDetailsUseCase
}
