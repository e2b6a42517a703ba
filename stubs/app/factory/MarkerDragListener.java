// Stand-in for outside code that the decompiled invokers of app.factory call (a library no registry serves and
// that the tree doesn't hold): the listener whose polygon click an invoker passes on. Its call does nothing.
package app.factory;

import com.fenletra.netbank.application.PolygonClickListener;

import kotlin.Unit;

public class MarkerDragListener {
    public static Object onPolygonClick(MarkerDragListener target, PolygonClickListener listener) {
        return Unit.INSTANCE;
    }
}
