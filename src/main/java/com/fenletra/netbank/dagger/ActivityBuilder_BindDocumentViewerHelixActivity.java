package com.fenletra.netbank.dagger;

import com.fenletra.netbank.feature.web.activity.DocumentViewerHelixActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = ActivityBuilder_BindDocumentViewerHelixActivity.DocumentViewerHelixActivitySubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class ActivityBuilder_BindDocumentViewerHelixActivity {
  private ActivityBuilder_BindDocumentViewerHelixActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly by app code.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentViewerHelixActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentViewerHelixActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DocumentViewerHelixActivitySubcomponent extends AndroidInjector<DocumentViewerHelixActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocumentViewerHelixActivity> {
    }
  }
}
