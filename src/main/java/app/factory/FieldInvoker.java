/*
 * Binds a UiSettings object and a ReadyCallback into a no-argument Kotlin function, whose each
 * call forwards both to UiSettings.onReady.
 */
package app.factory;

import com.fenletra.netbank.application.ReadyCallback;

import kotlin.jvm.functions.Function0;

class FieldInvoker
        implements Function0
{

    private final UiSettings target;
    private final ReadyCallback arg;

    public FieldInvoker(UiSettings target, ReadyCallback arg)
    {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke()
    {
        return UiSettings.onReady(target, arg);
    }

}
