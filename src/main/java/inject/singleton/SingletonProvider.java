/*
 * Wraps a Provider so the first value it returns is cached and returned by every later get, using
 * double-checked locking on volatile fields.
 */
package inject.singleton;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    // marks that no value has been fetched from the delegate yet
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider provider;

    public SingletonProvider(Provider delegate) {
        this.provider = delegate;
    }

    /**
     * Wrapping an existing SingletonProvider returns it unchanged, so providers are never
     * double-wrapped.
     */
    public static Provider of(Provider delegate) {
        dagger.internal.Preconditions.checkNotNull(delegate);
        if (delegate instanceof SingletonProvider) {
            return delegate;
        }
        return new SingletonProvider(delegate);
    }

    /**
     * current is the cached value read after the delegate returned. It differs from UNINITIALIZED
     * only if the delegate re-entered get on this thread and cached a value first, and then both
     * results must be the same object.
     */
    public static Object checkResult(Object current, Object result) {
        if (current == UNINITIALIZED) {
            return result;
        }
        if (current == result) {
            return result;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
    }

    @Override // javax.inject.Provider
    public Object get() {
        Object value = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (value == uninitialized) {
            synchronized (this) {
                value = this.instance;
                if (value == uninitialized) {
                    value = this.provider.get();
                    this.instance = checkResult(this.instance, value);
                    // The delegate is released once a value is cached; later calls return early
                    // and never touch it.
                    this.provider = null;
                }
            }
        }
        return value;
    }
}
