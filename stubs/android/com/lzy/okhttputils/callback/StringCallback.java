// Stand-in for okhttputils 1.x (com.lzy.okhttputils.callback.StringCallback), not served by any
// registry here: the answer's body as one string.
package com.lzy.okhttputils.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
