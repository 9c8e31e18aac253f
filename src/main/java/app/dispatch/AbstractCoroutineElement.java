package app.dispatch;

import cg.g1_2;

import sf.f_2;

public abstract class AbstractCoroutineElement extends g1_2 implements kotlinx.coroutines.c_2 {
    public AbstractCoroutineElement() {
    }

    /**
     * The marker is ignored and only selects this overload.
     */
    public AbstractCoroutineElement(f_2 marker) {
        this();
    }
}
