/*
 * Binds a FactoryContext and a ResolutionRequest into a no-argument Kotlin function, whose each
 * call returns FactoryFunctions.resolve on both.
 */
package app.factory;

import kotlin.jvm.functions.Function0;
import resolution.ResolutionRequest;

class ResolverInvoker
        implements Function0
{

    private final FactoryContext target;
    private final ResolutionRequest arg;

    public ResolverInvoker(FactoryContext target, ResolutionRequest arg)
    {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke()
    {
        return FactoryFunctions.resolve(target, arg);
    }

}
