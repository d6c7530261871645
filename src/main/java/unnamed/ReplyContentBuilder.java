/*
 * Builds a TLOG reply for a log upload request. Headers come from ReplyHeaderBuilder, the optional
 * tokenType and tokenInfo fields form the data object, and the JSON text is wrapped by
 * ContentWrapper.buildLogUploadContent. Set the two public token fields before calling build.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.tlog.protocol.model.reply.base.UploadTokenInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReplyContentBuilder {

    public String tokenType;
    public UploadTokenInfo tokenInfo;
    private String protocolName = "TLOG.Protocol.LogConfigureReply";
    private String replyType = "REPLY";

    public String build(LogUploadRequest request, com.taobao.android.tlog.protocol.model.reply.base.a replyHeaders) throws Exception {
        // Missing reply headers give null before any header or JSON work is done.
        if (replyHeaders == null) {
            return null;
        }
        Map<String, String> headers = ReplyHeaderBuilder.buildReplyHeaders(request, replyHeaders);
        JSONObject uploadReply = new JSONObject();

        // A null token field is left out of data rather than written as null.
        String tt = this.tokenType;
        if (tt != null) {
            uploadReply.put("tokenType", tt);
        }

        UploadTokenInfo ti = this.tokenInfo;
        if (ti != null) {
            uploadReply.put("tokenInfo", ti);
        }
        JSONObject obj = new JSONObject();

        // Forwarded bytes are decoded as UTF-8 and placed under forward.content only when present.
        if (request.forwardContent != null) {
            Map<String, String> forwardMap = new LinkedHashMap<String, String>();
            forwardMap.put("content", new String(request.forwardContent, "utf-8"));
            obj.put("forward", forwardMap);
        }
        obj.put("version", com.taobao.android.tlog.protocol.b.k);
        obj.put("type", replyType);
        obj.put("headers", headers);
        obj.put("data", uploadReply);

        return ContentWrapper.buildLogUploadContent(obj.toString());
    }

}
