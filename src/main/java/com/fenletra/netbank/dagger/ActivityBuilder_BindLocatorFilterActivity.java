package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.findus.view.LocatorFilterActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindLocatorFilterActivity.LocatorFilterActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindLocatorFilterActivity {
  private ActivityBuilder_BindLocatorFilterActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(LocatorFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocatorFilterActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LocatorFilterActivitySubcomponent extends AndroidInjector<LocatorFilterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocatorFilterActivity> {
    }
  }
}
