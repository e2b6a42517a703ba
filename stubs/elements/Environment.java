// Stand-in for outside code that the decompiled invokers of app.factory call (a library no registry serves and
// that the tree doesn't hold): the environment a resolver resolves in. It holds nothing.
package elements;

public class Environment {
}
