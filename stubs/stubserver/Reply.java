// Stand-in for the app's server (not available): the replies of the server stand-in. Every JSON
// reply carries "status" ("success" or "failure") and a numeric "code" (0 on success, otherwise one
// of the codes the app's MyIntercepter knows, e.g. 1008 = session expired).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class Reply {

    public static final int OK = 0;
    public static final int UNKNOWN_ERROR = 1001;
    public static final int INVALID_OPERATION = 1002;
    public static final int INVALID_PHONE = 1003;
    public static final int USER_EXISTS = 1004;
    public static final int NO_USER = 1005;
    public static final int INVALID_CODE = 1006;
    public static final int INVALID_PASSWORD = 1007;
    public static final int SESSION_EXPIRED = 1008;
    public static final int INVALID_SOCIAL_UID = 1021;
    public static final int INVALID_SOCIAL_TYPE = 1022;
    public static final int INVALID_USER_TYPE = 1028;
    public static final int DATA_EXISTS = 1029;

    private Reply() {
    }

    /** {"status":"success","code":0}; add fields with with(). */
    public static Obj ok() {
        return new Obj().with("status", "success").with("code", OK);
    }

    /** {"status":"failure","code":code,"msg":msg}. */
    public static Obj fail(int code, String msg) {
        return new Obj().with("status", "failure").with("code", code).with("msg", msg);
    }

    /** An exception a handler throws to answer with fail(code, msg). */
    public static Failure failure(int code, String msg) {
        return new Failure(code, msg);
    }

    /**
     * One page of all, as the app's "paging" objects read it: pageNo (from 1), pageSize,
     * totalCount, totalPage and pagedList. A page past the end has an empty pagedList.
     */
    public static Obj page(List<?> all, int pageNo, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int no = pageNo > 0 ? pageNo : 1;
        int total = all.size();
        int from = (int) Math.min((long) (no - 1) * size, total);
        int to = Math.min(from + size, total);
        List<Object> items = new ArrayList<>(all.subList(from, to));
        return new Obj().with("pageNo", no).with("pageSize", size).with("totalCount", total)
                .with("totalPage", (total + size - 1) / size).with("pagedList", items);
    }

    /** A reply that is not JSON (a file): written as it is. */
    public static Raw raw(int httpStatus, String contentType, byte[] body) {
        return new Raw(httpStatus, contentType, body);
    }

    /** A JSON object whose fields keep the order they were put in. */
    public static final class Obj extends LinkedHashMap<String, Object> {
        public Obj with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    public static final class Failure extends RuntimeException {
        public final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final class Raw {
        public final int httpStatus;
        public final String contentType;
        public final byte[] body;

        Raw(int httpStatus, String contentType, byte[] body) {
            this.httpStatus = httpStatus;
            this.contentType = contentType;
            this.body = body;
        }
    }
}
