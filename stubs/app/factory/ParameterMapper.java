// Stand-in for outside code that the decompiled invokers of app.factory call (a library no registry serves and
// that the tree doesn't hold): maps a parameter; nothing is mapped here (null).
package app.factory;

import elements.Parameter;

public class ParameterMapper {
    public static Object map(ParameterMapper target, Parameter parameter) {
        return null;
    }
}
