package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindEditScheduledTransferActivity.EditScheduledTransferActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindEditScheduledTransferActivity {
  private ActivityBuilder_BindEditScheduledTransferActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly by app code.
   */
  @Binds
  @IntoMap
  @ClassKey(EditScheduledTransferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditScheduledTransferActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EditScheduledTransferActivitySubcomponent extends AndroidInjector<EditScheduledTransferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditScheduledTransferActivity> {
    }
  }
}
