/*
 * Holds the protocol name of the reply that completes a log upload, and offers a parse hook.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

/**
 * 完成日志上传流程的回复解析器
 *
 */
public class ApplyUploadCompleteReplyParser {
	private String protocolName = "TLOG.Protocol.ApplyUploadCompleteReply"; // 协议名称
	
	public void parse(JSON json, LogUploadRequest request) throws Exception{
		
	}
}
