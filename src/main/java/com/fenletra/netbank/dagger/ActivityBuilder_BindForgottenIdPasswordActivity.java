package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.forgottenidpassword.activity.ForgottenIdPasswordActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindForgottenIdPasswordActivity.ForgottenIdPasswordActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindForgottenIdPasswordActivity {
  private ActivityBuilder_BindForgottenIdPasswordActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly by app code.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgottenIdPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgottenIdPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ForgottenIdPasswordActivitySubcomponent extends AndroidInjector<ForgottenIdPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgottenIdPasswordActivity> {
    }
  }
}
