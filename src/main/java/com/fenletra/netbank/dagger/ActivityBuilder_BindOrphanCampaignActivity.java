package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.orphancampaign.view.OrphanCampaignActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindOrphanCampaignActivity.OrphanCampaignActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindOrphanCampaignActivity {
  private ActivityBuilder_BindOrphanCampaignActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(OrphanCampaignActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrphanCampaignActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OrphanCampaignActivitySubcomponent extends AndroidInjector<OrphanCampaignActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrphanCampaignActivity> {
    }
  }
}
