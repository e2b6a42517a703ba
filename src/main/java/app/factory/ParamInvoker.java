/*
 * Binds one ParameterMapper into a one-argument Kotlin function; invoke casts its argument to
 * Parameter before calling ParameterMapper.map.
 */
package app.factory;

import elements.Parameter;
import kotlin.jvm.functions.Function1;

class ParamInvoker
        implements Function1
{

    private final ParameterMapper target;

    public ParamInvoker(ParameterMapper target)
    {
        this.target = target;
    }

    @Override
    public Object invoke(Object arg)
    {
        return ParameterMapper.map(target, (Parameter) arg);
    }

}
