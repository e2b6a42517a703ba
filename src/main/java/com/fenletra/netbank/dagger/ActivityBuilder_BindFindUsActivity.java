package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.findus.view.FindUsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindFindUsActivity.FindUsActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindFindUsActivity {
  private ActivityBuilder_BindFindUsActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly here.
   */
  @Binds
  @IntoMap
  @ClassKey(FindUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FindUsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FindUsActivitySubcomponent extends AndroidInjector<FindUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FindUsActivity> {
    }
  }
}
