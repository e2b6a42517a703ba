/*
 * Builds YelloSectionsMapper instances from a YelloSwitch, either through get with the stored
 * provider or through newInstance with a switch already in hand.
 */
package com.fenletra.yello.ui.view.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.yello.ui.YelloSwitch;

public final class YelloSectionsMapper_Factory implements Factory<YelloSectionsMapper> {
    private final Provider<YelloSwitch> switchProvider;

    @Override
    public YelloSectionsMapper get() {
        // Resolves the switch provider on every call and constructs a new mapper each time, so
        // this factory caches nothing.
        return newInstance(this.switchProvider.get());
    }

    public YelloSectionsMapper_Factory(Provider<YelloSwitch> provider) {
        this.switchProvider = provider;
    }

    public static YelloSectionsMapper_Factory create(Provider<YelloSwitch> provider) {
        return new YelloSectionsMapper_Factory(provider);
    }

    public static YelloSectionsMapper newInstance(YelloSwitch force) {
        return new YelloSectionsMapper(force);
    }
}
