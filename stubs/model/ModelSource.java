// Stand-in for outside code that the decompiled invokers of app.factory call (a library no registry serves and
// that the tree doesn't hold): the source a model entry is provided from. It holds nothing.
package model;

public class ModelSource {
}
