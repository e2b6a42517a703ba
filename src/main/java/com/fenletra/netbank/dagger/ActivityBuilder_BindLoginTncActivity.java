package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.registration.view.LoginTncActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindLoginTncActivity.LoginTncActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindLoginTncActivity {
  private ActivityBuilder_BindLoginTncActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly here.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginTncActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginTncActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginTncActivitySubcomponent extends AndroidInjector<LoginTncActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginTncActivity> {
    }
  }
}
