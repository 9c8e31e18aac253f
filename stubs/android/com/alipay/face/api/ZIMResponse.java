// Plain stand-in for the Alibaba face-verification SDK (com.alipay.face.api.ZIMResponse), a
// face-verification device-and-service that is not rebuilt here and that no registry here serves:
// the fields of a verification outcome the app reads.
package com.alipay.face.api;

/**
 * code: 1000 the face capture finished (the server then confirms the certifyId), 1001 system
 * error, 1003 the user cancelled; other codes are failures.
 */
public class ZIMResponse {

    public int code;
    public String reason;
    public String msg;

    @Override
    public String toString() {
        return "ZIMResponse{code=" + code + ", reason='" + reason + "', msg='" + msg + "'}";
    }
}
