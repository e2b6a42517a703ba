/*
 * Adapts NameConversions.toName to a Kotlin Function1; invoke casts its argument to String, so any
 * other argument type throws ClassCastException.
 */
package app.ixvirio;

import kotlin.jvm.functions.Function1;

class StringToNameFunction implements Function1 {

    public static final StringToNameFunction INSTANCE = new StringToNameFunction();

    public StringToNameFunction() {}

    @Override
    public Object invoke(Object str) {
        return NameConversions.toName((String) str);
    }
}
