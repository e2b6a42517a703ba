// Stand-in for outside code that the decompiled invokers of app.factory call (a library no registry serves and
// that the tree doesn't hold): an entry a resolver gives. It holds nothing.
package model;

public class ModelEntry {
}
