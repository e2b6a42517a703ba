// Stand-in for outside code that the decompiled invokers of app.factory call (a library no registry serves and
// that the tree doesn't hold): the settings object whose ready callback an invoker defers. Its call does nothing.
package app.factory;

import com.fenletra.netbank.application.ReadyCallback;

import kotlin.Unit;

public class UiSettings {
    public static Object onReady(UiSettings target, ReadyCallback callback) {
        return Unit.INSTANCE;
    }
}
