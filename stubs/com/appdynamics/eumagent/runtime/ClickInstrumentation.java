// Stand-in for the AppDynamics agent SDK (com.appdynamics:appdynamics-runtime), which no registry serves.
package com.appdynamics.eumagent.runtime;

import android.view.View;

public final class ClickInstrumentation {
    private ClickInstrumentation() {}

    /** Stands for {@code view.setOnClickListener(listener)}. */
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
