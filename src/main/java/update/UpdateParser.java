/*
 * Version parser extending XUpdate's IUpdateParser. It offers a synchronous parseJson that may
 * throw JSONException, a callback form, and isAsyncParser.
 */
package update;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import org.json.JSONException;

import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface UpdateParser extends IUpdateParser {
    /**
     * 是否异步解析
     */
    boolean isAsyncParser();

    /**
     * 解析版本信息
     *
     * @return UpdateEntity
     */
    UpdateEntity parseJson(String json) throws JSONException;

    /**
     * 解析版本信息
     */
    void parseJson(String json, IUpdateParseCallback callback);
}
