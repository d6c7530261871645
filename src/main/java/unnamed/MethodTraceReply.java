/*
 * Builds the wrapped JSON text of a method-trace reply. build turns a request id and a reply
 * config into headers through ReplyHeaderBuilder. It collects the public fields that are set into
 * a data object and adds version, type and optional forwarded body content. ContentWrapper then
 * wraps the serialized JSON into the final upload content.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.tlog.protocol.model.reply.base.PerformanceInfo;
import com.taobao.android.tlog.protocol.model.reply.base.UploadTokenInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class MethodTraceReply {
    private String protocolName = "TLOG.Protocol.MethodTraceReply";
    private String type = "REPLY";

    public String uploadId;
    public com.taobao.android.tlog.protocol.model.reply.base.b [] remoteFileInfos;
    public String tokenType;
    public UploadTokenInfo tokenInfo;
    public PerformanceInfo performanceInfo;
    public Map<String,String> extraInfo;

    public String build(String requestId, com.taobao.android.tlog.protocol.model.reply.base.a fetchTeleScopeConfigReply) throws Exception {
        // Without a reply config no headers can be built, so the whole reply is skipped.
        if (fetchTeleScopeConfigReply == null){
            return null;
        }
        // A fresh request carries only the id into header building; its other fields keep their
        // defaults.
        LogUploadRequest request = new LogUploadRequest();
        request.requestId = requestId;
        Map<String, String> headers = ReplyHeaderBuilder.buildReplyHeaders(request, fetchTeleScopeConfigReply);
        JSONObject data = new JSONObject();
        // Only non-null fields are written, so unset fields are absent from the data object rather
        // than null.
        if (uploadId!=null){
            data.put("uploadId",uploadId);
        }
        if (remoteFileInfos!=null){
            data.put("remoteFileInfos",remoteFileInfos);
        }
        if (tokenType!=null){
            data.put("tokenType",tokenType);
        }
        if (tokenInfo!=null){
            data.put("tokenInfo",tokenInfo);
        }
        if (extraInfo!=null){
            data.put("extraInfo",extraInfo);
        }
        if (performanceInfo!=null){
            data.put("performanceInfo",performanceInfo);
        }
        JSONObject jsonObject = new JSONObject();
        // The forward block appears only when the request has a body, which is decoded from UTF-8
        // bytes into text.
        if (request.body != null){
            Map forward = new LinkedHashMap();
            forward.put("content", new String(request.body,"utf-8"));
            jsonObject.put("forward",forward);
        }
        jsonObject.put("version", com.taobao.android.tlog.protocol.b.k);
        jsonObject.put("type", type);
        jsonObject.put("headers",headers);
        jsonObject.put("data", data);
        String dataStr = jsonObject.toString();
        // The complete JSON string, not the object, is handed to the wrapper.
        String content = ContentWrapper.buildLogUploadContent(dataStr);
        return content;
    }
}
