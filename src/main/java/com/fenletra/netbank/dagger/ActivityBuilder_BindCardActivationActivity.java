package com.fenletra.netbank.dagger;

import com.fenletra.netbank.ui.legacycardsettings.activities.CardActivationActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindCardActivationActivity.CardActivationActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindCardActivationActivity {
  private ActivityBuilder_BindCardActivationActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(CardActivationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardActivationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CardActivationActivitySubcomponent extends AndroidInjector<CardActivationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardActivationActivity> {
    }
  }
}
