package com.fenletra.netbank.dagger;

import com.fenletra.netbank.ui.legacycardsettings.activities.TmcRenewActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindTmcRenewActivity.TmcRenewActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindTmcRenewActivity {
  private ActivityBuilder_BindTmcRenewActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly here.
   */
  @Binds
  @IntoMap
  @ClassKey(TmcRenewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TmcRenewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TmcRenewActivitySubcomponent extends AndroidInjector<TmcRenewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TmcRenewActivity> {
    }
  }
}
