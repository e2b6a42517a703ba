package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.web.activity.WebHelixActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindWebHelixActivity.WebHelixActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindWebHelixActivity {
  private ActivityBuilder_BindWebHelixActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly here.
   */
  @Binds
  @IntoMap
  @ClassKey(WebHelixActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebHelixActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebHelixActivitySubcomponent extends AndroidInjector<WebHelixActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebHelixActivity> {
    }
  }
}
