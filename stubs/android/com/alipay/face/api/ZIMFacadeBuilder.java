// Plain stand-in for the Alibaba face-verification SDK (com.alipay.face.api.ZIMFacadeBuilder), a
// face-verification device-and-service that is not rebuilt here and that no registry here serves.
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {

    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
