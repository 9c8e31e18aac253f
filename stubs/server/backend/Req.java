// Stand-in for the app's server (not served anywhere), for runs and tests on this machine: one API request
// of the replacement backend.
package backend;

import com.sun.net.httpserver.Headers;

import java.util.List;
import java.util.Map;

/** One API request: its path, fields (query, form, JSON or multipart), uploaded files and headers. */
final class Req {
    final State st;
    final String path;
    final Map<String, String> p;
    final List<State.Upload> files;
    final Headers headers;

    Req(State st, String path, Map<String, String> p, List<State.Upload> files, Headers headers) {
        this.st = st; this.path = path; this.p = p; this.files = files; this.headers = headers;
    }
    String s(String k) { String v = p.get(k); return v == null || v.equals("null") ? "" : v.trim(); }
    String need(String k, String label) {
        String v = s(k);
        if (v.isEmpty()) throw new ApiError("400", label + "不能为空");
        return v;
    }
    int intParam(String k, int d) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return d; } }
    String header(String k) { String v = headers.getFirst(k); return v == null ? "" : v; }
    /** The user of the AUTH-TOKEN header. */
    State.User user() {
        String uid = st.tokens.get(header("AUTH-TOKEN"));
        State.User u = uid == null ? null : st.users.get(uid);
        if (u == null) throw new ApiError("401", "登录已失效，请重新登录");
        return u;
    }
}
