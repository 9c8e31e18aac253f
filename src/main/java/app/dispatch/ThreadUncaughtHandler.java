/*
 * Coroutine exception handler that, on Android releases below API 28, passes each exception to the
 * uncaught-exception pre-handler found on Thread by reflection. handleException delegates to h0,
 * which checks the SDK level, asks getPreHandler for the reflective Method, invokes it statically
 * and hands the exception, with the current thread, to the result when that result is an
 * UncaughtExceptionHandler. getPreHandler keeps its lookup result in a volatile field, including a
 * null result, so later calls skip reflection.
 */
package app.dispatch;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ThreadUncaughtHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // holds this object until the lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public ThreadUncaughtHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        try {
            h0(context, exception);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            // The pre-handler could not be called; there is nothing else to pass the exception to.
        }
    }

    public void h0(kotlin.coroutines.CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // On API 28 and above nothing is forwarded and the exception is not handled here.
        if (Build.VERSION.SDK_INT < 28) {
            Method preHandler = getPreHandler();
            // The method is static, so it is invoked with a null receiver and no arguments; a
            // missing Method gives a null result and nothing is called.
            Object result = preHandler != null ? preHandler.invoke(null) : null;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public final Method getPreHandler() {
        Object cached = this._preHandler;
        // Any value other than this object means the lookup already ran, so the stored Method, or
        // null, is returned without reflecting again.
        if (cached != this) {
            return (Method) cached;
        }
        Method method = null;
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            boolean usable = true;
            // Only a public static method is used; otherwise, or if the lookup throws, null is
            // cached.
            if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                usable = false;
            }
            if (usable) {
                method = declaredMethod;
            }
        } catch (Throwable unused) {
        }
        this._preHandler = method;
        return method;
    }
}
