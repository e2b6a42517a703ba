package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledBPayActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindEditScheduledBPayActivity.EditScheduledBPayActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindEditScheduledBPayActivity {
  private ActivityBuilder_BindEditScheduledBPayActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(EditScheduledBPayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditScheduledBPayActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EditScheduledBPayActivitySubcomponent extends AndroidInjector<EditScheduledBPayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditScheduledBPayActivity> {
    }
  }
}
