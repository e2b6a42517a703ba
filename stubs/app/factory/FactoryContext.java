// Stand-in for outside code that the decompiled invokers of app.factory call (a library no registry serves and
// that the tree doesn't hold): the context its factory functions work in. It holds nothing.
package app.factory;

public class FactoryContext {
}
