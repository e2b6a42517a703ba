/*
 * Supplies the statements flag to Hilt at activity-retained scope. A Boolean constant flag, built
 * as false by ConstantFlagFactory and qualified by name, is wrapped in an anonymous object that
 * delegates every Flag member to it.
 */
package com.fenletra.buynowpaylater.statements.business.api.flag.di

import com.fenletra.buynowpaylater.statements.business.api.flag.BuyNowPayLaterStatementsFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class BuyNowPayLaterStatementsModule {

  companion object {
    @Provides
    fun provideBuyNowPayLaterStatementsFlag(
      @NamedConstantFlag(name = "BuyNowPayLaterStatements") flag: Flag<Boolean>
    ): BuyNowPayLaterStatementsFlag =
      object : BuyNowPayLaterStatementsFlag, Flag<Boolean> by flag {}

    /**
     * The name qualifier ties this provider to the parameter of the provider above, so the
     * statements flag always reports the fixed value false.
     */
    @Provides
    @NamedConstantFlag(name = "BuyNowPayLaterStatements")
    fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
      constantFlagFactory.buildBooleanFlag(false)
  }
}
