/*
 * Sends a string body to a URL and returns the whole response as one string, reporting failures to
 * the tlog monitor. The writer and reader are closed in finally, and a close failure is only
 * reported, so a body that was already read is still returned.
 */
package com.taobao.android.tlog.message;

import com.taobao.tao.log.f;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;

import unnamed.rc0;

public class d
{
	/**
	 * Connection errors are reported and then rethrown to the caller. Lines
	 * are joined without separators, so "a\nb" becomes "ab".
	 */
	public static String sendPost(String url, String content) throws Exception
	{
		URLConnection connection = null;
		// An empty response yields "" rather than null.
		String result = "";
		PrintWriter writer = null;
		BufferedReader reader = null;
		try
		{
			connection = new URL(url).openConnection();
			connection.setRequestProperty("accept", "*/*");
			connection.setRequestProperty("connection", "Keep-Alive");
			connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
			// With output on, an HTTP connection sends a POST once the body is written; no
			// Content-Type is set here.
			connection.setDoOutput(true);
			connection.setDoInput(true);
			writer = new PrintWriter(connection.getOutputStream());
			writer.print(content);
			writer.flush();
			reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String line;
			while ((line = reader.readLine()) != null) {
				result = result + line;
			}
		}
		catch (Exception e)
		{
			f.getInstance().gettLogMonitor().stageError(rc0.f, "RPC SEND ERROR", e);
			e.printStackTrace();
			throw e;
		}
		finally
		{
			try
			{
				if (writer != null) {
					writer.close();
				}
				if (reader != null) {
					reader.close();
				}
			}
			catch (IOException closeError)
			{
				f.getInstance().gettLogMonitor().stageError(rc0.f, "RPC SEND CLOSE ERROR", closeError);
				closeError.printStackTrace();
			}
		}
		return result;
	}
}
