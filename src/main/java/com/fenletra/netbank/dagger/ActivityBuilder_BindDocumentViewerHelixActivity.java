package com.fenletra.netbank.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindDocumentViewerHelixActivity {
  private ActivityBuilder_BindDocumentViewerHelixActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly by app code.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentViewerHelixActivitySubcomponent.Factory builder);

  public interface DocumentViewerHelixActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
