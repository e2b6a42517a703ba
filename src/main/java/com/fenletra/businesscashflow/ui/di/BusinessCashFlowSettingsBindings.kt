package com.fenletra.businesscashflow.ui.di

import com.fenletra.businesscashflow.business.settings.SettingsModel
import com.fenletra.businesscashflow.business.settings.SettingsModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Contains bindings for implementations used by the Settings module.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class BusinessCashFlowSettingsBindings {

  /**
   * Binds and provides the interface for inclusion and exclusion of transactions from Business Cash Flow.
   *
   * @param model Implementation of the model
   *
   * @return the [SettingsModel] implementation for settings.
   */
  @Binds
  abstract fun bindsSettingsModule(
    model: SettingsModelImpl
  ): SettingsModel
}
