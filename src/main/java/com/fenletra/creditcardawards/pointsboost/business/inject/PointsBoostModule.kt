/*
 * Tells Hilt how to build the celebration model. It binds the model interface to its
 * implementation and passes in the repository, the content mapper and the local content provider.
 * The module is installed in ViewModelComponent, so this binding is available only to ViewModels
 * and their dependencies.
 */
package com.fenletra.creditcardawards.pointsboost.business.inject

import com.fenletra.creditcardawards.pointsboost.business.mapper.AwardsPointsBoosterCelebrationContentMapper
import com.fenletra.creditcardawards.pointsboost.business.model.AwardsLocalContentProvider
import com.fenletra.creditcardawards.pointsboost.business.model.AwardsPointsBoosterCelebrationModel
import com.fenletra.creditcardawards.pointsboost.business.model.AwardsPointsBoosterCelebrationModelImpl
import com.fenletra.creditcardawards.pointsboost.data.repository.PointsBoostRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class PointsBoostModule {

    /**
     * There is no scope annotation, so each injection gets a new model instance.
     */
    @Provides
    fun provideAwardsPointsBoosterCelebrationModel(
        pointsBoostRepository: PointsBoostRepository,
        mapper: AwardsPointsBoosterCelebrationContentMapper,
        localContentProvider: AwardsLocalContentProvider
    ): AwardsPointsBoosterCelebrationModel =
        AwardsPointsBoosterCelebrationModelImpl(
            pointsBoostRepository,
            mapper,
            localContentProvider
        )
}
