/*
 * Binds a FactoryContext and a ModelSource into a no-argument Kotlin function, whose each call
 * forwards both to FactoryFunctions.provide.
 */
package app.factory;

import kotlin.jvm.functions.Function0;
import model.ModelSource;

class ProviderInvoker
        implements Function0
{

    private final FactoryContext target;
    private final ModelSource arg;

    public ProviderInvoker(FactoryContext target, ModelSource arg)
    {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke()
    {
        return FactoryFunctions.provide(target, arg);
    }

}
