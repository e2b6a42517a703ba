package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.findus.view.FindUsDetailsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindFindUsDetailsActivity.FindUsDetailsActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindFindUsDetailsActivity {
  private ActivityBuilder_BindFindUsDetailsActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(FindUsDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FindUsDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FindUsDetailsActivitySubcomponent extends AndroidInjector<FindUsDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FindUsDetailsActivity> {
    }
  }
}
