/*
 * Binds one MarkerDragListener into a one-argument Kotlin function; invoke casts its argument to
 * PolygonClickListener before calling onPolygonClick.
 */
package app.factory;

import com.fenletra.netbank.application.PolygonClickListener;

import kotlin.jvm.functions.Function1;

class ResultInvoker
        implements Function1
{

    private final MarkerDragListener target;

    public ResultInvoker(MarkerDragListener target)
    {
        this.target = target;
    }

    @Override
    public Object invoke(Object arg)
    {
        return MarkerDragListener.onPolygonClick(target, (PolygonClickListener) arg);
    }

}
