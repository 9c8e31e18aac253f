// Stand-in for XUpdate (com.xuexiang.xupdate.proxy.IUpdateParser), not served by any registry here:
// the app's parser of the update answer.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {

    /**
     * true: XUpdate calls {@link #parseJson(String, IUpdateParseCallback)}; false: {@link #parseJson(String)}.
     */
    boolean isAsyncParser();

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;
}
