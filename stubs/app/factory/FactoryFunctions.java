// Stand-in for outside code that the decompiled invokers of app.factory call (a library no registry serves and
// that the tree doesn't hold): provides or resolves a model entry; nothing is found here (null).
package app.factory;

import model.ModelSource;
import resolution.ResolutionRequest;

public final class FactoryFunctions {
    private FactoryFunctions() {
    }

    public static Object provide(FactoryContext context, ModelSource source) {
        return null;
    }

    public static Object resolve(FactoryContext context, ResolutionRequest request) {
        return null;
    }
}
