// Plain stand-in for the Alibaba face-verification SDK (com.alipay.face.api.ZIMCallback), a
// face-verification device-and-service that is not rebuilt here and that no registry here serves.
package com.alipay.face.api;

public interface ZIMCallback {

    /**
     * The verification outcome, on the main thread; return true when it has been handled.
     */
    boolean response(ZIMResponse response);
}
