package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.payments.scheduled.views.ScheduledPaymentsProxyActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindScheduledPaymentsProxyActivity.ScheduledPaymentsProxyActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindScheduledPaymentsProxyActivity {
  private ActivityBuilder_BindScheduledPaymentsProxyActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly by app code.
   */
  @Binds
  @IntoMap
  @ClassKey(ScheduledPaymentsProxyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduledPaymentsProxyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ScheduledPaymentsProxyActivitySubcomponent extends AndroidInjector<ScheduledPaymentsProxyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduledPaymentsProxyActivity> {
    }
  }
}
