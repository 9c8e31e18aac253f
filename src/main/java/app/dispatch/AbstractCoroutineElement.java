/*
 * Abstract main-thread coroutine dispatcher base that also implements Delay; the marker
 * constructor only forwards to the no-argument one.
 */
package app.dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractCoroutineElement extends MainCoroutineDispatcher implements kotlinx.coroutines.Delay {
    public AbstractCoroutineElement() {
    }

    public AbstractCoroutineElement(DefaultConstructorMarker marker) {
        this();
    }
}
