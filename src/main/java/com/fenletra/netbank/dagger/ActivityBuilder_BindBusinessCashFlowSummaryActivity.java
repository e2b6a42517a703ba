package com.fenletra.netbank.dagger;

import com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowSummaryActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindBusinessCashFlowSummaryActivity.BusinessCashFlowSummaryActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindBusinessCashFlowSummaryActivity {
  private ActivityBuilder_BindBusinessCashFlowSummaryActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly by app code.
   */
  @Binds
  @IntoMap
  @ClassKey(BusinessCashFlowSummaryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessCashFlowSummaryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BusinessCashFlowSummaryActivitySubcomponent extends AndroidInjector<BusinessCashFlowSummaryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BusinessCashFlowSummaryActivity> {
    }
  }
}
