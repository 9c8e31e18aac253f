// Stand-in for LoadSir (com.kingja.loadsir), not served by any registry here: only the members this app calls.
package com.kingja.loadsir.callback;

/**
 * The page that is the registered view itself, the real content.
 */
public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
