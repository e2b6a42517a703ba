package com.fenletra.yello.ui.view.model;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.yello.ui.YelloSwitch;

/**
 * Factory that builds a YelloSectionsMapper, reading the switch from its provider on every get
 * call.
 */
public final class YelloSectionsMapper_Factory implements d_2<YelloSectionsMapper> {
    private final h_2<YelloSwitch> switchProvider;

    @Override
    public YelloSectionsMapper get() {
        // A fresh mapper is built per call; any scoping or reuse is left to the provider and the
        // graph around it.
        return newInstance(this.switchProvider.get());
    }

    public YelloSectionsMapper_Factory(h_2<YelloSwitch> provider) {
        this.switchProvider = provider;
    }

    public static YelloSectionsMapper_Factory create(h_2<YelloSwitch> provider) {
        return new YelloSectionsMapper_Factory(provider);
    }

    public static YelloSectionsMapper newInstance(YelloSwitch force) {
        return new YelloSectionsMapper(force);
    }
}
