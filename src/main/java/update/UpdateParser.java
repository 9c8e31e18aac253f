package update;

import com.xuexiang.xupdate.entity.UpdateEntity;

import org.json.JSONException;

import parser.ParseCallback;

/**
 * Offers a returning parse and a callback parse; isAsyncParser tells callers which one to use.
 */
public interface UpdateParser {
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
    void parseJson(String json, ParseCallback callback);
}
