// Stand-in for outside code that the decompiled invokers of app.factory call (a library no registry serves and
// that the tree doesn't hold): a request to resolve a model entry. It holds nothing.
package resolution;

public class ResolutionRequest {
}
