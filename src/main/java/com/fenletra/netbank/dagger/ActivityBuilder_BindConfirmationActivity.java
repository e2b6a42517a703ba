package com.fenletra.netbank.dagger;

import com.fenletra.netbank.ui.legacycardsettings.activities.ConfirmationActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindConfirmationActivity.ConfirmationActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindConfirmationActivity {
  private ActivityBuilder_BindConfirmationActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmationActivitySubcomponent extends AndroidInjector<ConfirmationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmationActivity> {
    }
  }
}
