package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashEmptyActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindCardlessCashEmptyActivity.CardlessCashEmptyActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindCardlessCashEmptyActivity {
  private ActivityBuilder_BindCardlessCashEmptyActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(CardlessCashEmptyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardlessCashEmptyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CardlessCashEmptyActivitySubcomponent extends AndroidInjector<CardlessCashEmptyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardlessCashEmptyActivity> {
    }
  }
}
