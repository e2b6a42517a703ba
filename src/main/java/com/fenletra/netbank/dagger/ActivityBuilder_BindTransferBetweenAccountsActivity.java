package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.payments.transfer.view.TransferBetweenAccountsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindTransferBetweenAccountsActivity.TransferBetweenAccountsActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindTransferBetweenAccountsActivity {
  private ActivityBuilder_BindTransferBetweenAccountsActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly by app code.
   */
  @Binds
  @IntoMap
  @ClassKey(TransferBetweenAccountsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransferBetweenAccountsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TransferBetweenAccountsActivitySubcomponent extends AndroidInjector<TransferBetweenAccountsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferBetweenAccountsActivity> {
    }
  }
}
