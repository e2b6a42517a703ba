/*
 * Captures five collaborators at construction and, when invoked as a Kotlin Function0, forwards
 * all of them to the static TypeComputer.compute, returning its result unchanged. No work happens
 * until invoke is called, and each call runs the computation again.
 */
package app.ixvirio;

import kotlin.jvm.functions.Function0;

import types.MapClickListener;

import descriptors.ClassDescriptor;

import storage.StorageManager;

class LazyInvokeTask implements Function0 {

    private final TypeComputer computer;
    private final ClassDescriptor descriptor;
    private final ClassFilterListener listener;
    private final MapClickListener clickListener;
    private final StorageManager storageManager;

    public LazyInvokeTask(TypeComputer computer, ClassDescriptor descriptor, ClassFilterListener listener, MapClickListener clickListener, StorageManager storageManager) {
        this.computer = computer;
        this.descriptor = descriptor;
        this.listener = listener;
        this.clickListener = clickListener;
        this.storageManager = storageManager;
    }

    @Override
    public Object invoke() {
        return TypeComputer.compute(computer, descriptor, listener, clickListener, storageManager);
    }
}
