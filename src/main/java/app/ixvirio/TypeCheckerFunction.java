/*
 * Binds a type provider, a captured-type resolver, a substitutor and a listener into a Kotlin
 * Function1 whose single argument is a TypeCheckerContext. invoke passes those four values plus
 * the context to the static CapturedTypeResolver.resolve and returns its result.
 */
package app.ixvirio;

import kotlin.jvm.functions.Function1;

import types.TypeSubstitutor;

import descriptors.KotlinTypeProvider;

import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckerContext;

class TypeCheckerFunction implements Function1 {

    private final KotlinTypeProvider provider;
    private final CapturedTypeResolver resolver;
    private final TypeSubstitutor substitutor;
    private final ClassFilterListener listener;

    public TypeCheckerFunction(KotlinTypeProvider provider, CapturedTypeResolver resolver, TypeSubstitutor substitutor, ClassFilterListener listener) {
        this.provider = provider;
        this.resolver = resolver;
        this.substitutor = substitutor;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a TypeCheckerContext; any other type fails the cast with
        // ClassCastException before resolve runs.
        return CapturedTypeResolver.resolve(provider, resolver, substitutor, listener, (TypeCheckerContext)p1);
    }
}
