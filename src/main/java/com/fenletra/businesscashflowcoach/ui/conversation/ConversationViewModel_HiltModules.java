/*
 * Makes ConversationViewModel injectable through Hilt by pairing a key-set entry in the
 * activity-retained component with a map binding in the view model component. Both are keyed
 * lazily by the class name.
 */
package com.fenletra.businesscashflowcoach.ui.conversation;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A utility class to help AndroidX Hilt components find their modules.
 */
public final class ConversationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data; only the presence of this key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConversationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets Hilt look up this class's key and obtain the constructed ConversationViewModel as a
     * plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConversationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConversationViewModel conversation_vm);
  }

  private ConversationViewModel_HiltModules() {
  }
}
