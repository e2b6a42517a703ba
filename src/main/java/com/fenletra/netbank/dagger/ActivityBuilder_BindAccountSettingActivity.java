package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.accountsmgr.view.AccountSettingActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindAccountSettingActivity.AccountSettingActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindAccountSettingActivity {
  private ActivityBuilder_BindAccountSettingActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountSettingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AccountSettingActivitySubcomponent extends AndroidInjector<AccountSettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountSettingActivity> {
    }
  }
}
