package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.cashinnovation.AtmDepositCodesActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindAtmDepositCodesActivity.AtmDepositCodesActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindAtmDepositCodesActivity {
  private ActivityBuilder_BindAtmDepositCodesActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(AtmDepositCodesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtmDepositCodesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AtmDepositCodesActivitySubcomponent extends AndroidInjector<AtmDepositCodesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtmDepositCodesActivity> {
    }
  }
}
