// Stand-in for outside code that the decompiled invokers of app.factory call (a library no registry serves and
// that the tree doesn't hold): a parameter an invoker maps. It holds nothing.
package elements;

public class Parameter {
}
