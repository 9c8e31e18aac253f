/*
 * Reads the whole response body into memory as one String for AbsCallback<String> subclasses.
 */
package app.parser;

import com.lzy.okhttputils.callback.AbsCallback;
import okhttp3.Response;

/**
 * @Title: StringResponseParser
 * String回调
 */
public abstract class StringResponseParser extends AbsCallback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }

}
