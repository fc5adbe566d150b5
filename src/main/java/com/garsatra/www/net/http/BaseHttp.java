/*
 * Sends Apache HttpClient requests and keeps one static cookie store, so that cookies from a
 * successful response go out with later requests. sendRequest builds a fresh client for each call,
 * installs the shared cookies, reads the body as UTF-8 text, records the status code in
 * SessionHelper and closes the client before returning. sendRequest2 instead returns the raw
 * response and leaves its client in a static field until closeClient is called. Both turn connect
 * and socket timeouts into TimeoutException, and other I/O or parse failures into a bare
 * IOException.
 */
package com.garsatra.www.net.http;

import android.util.Log;

import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.exception.NetworkException;
import com.garsatra.www.net.exception.TimeoutException;
import com.garsatra.www.net.util.Loger;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NoHttpResponseException;
import org.apache.http.ParseException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * http连接相关辅助类
 */
public class BaseHttp {

	/** 发送编码 */
	protected static final String ENCODING = "utf-8";
	private static final String TAG = "BaseHttp";

	/** 清除cookie */
	public static void clearCookie() {
		// CS starts null and is only assigned in sendRequest, so this does nothing until a 200
		// response carrying cookies has arrived.
		if (CS != null) {
			CS.clear();
		}
	}

	/** Http连接超时 */
	private static final int CONNECTION_TIMEOUT = 10 * 1000;
	/** Http连接池等待超时 */
	private static final int CONNECTION_POOL_TIMEOUT = 10 * 1000;
	/** 套接字超时 */
	private static final int SOCKET_TIMEOUT = 10 * 1000;

	/** 错误重发处理 */
	private static HttpRequestRetryHandler myRetryHandler = new HttpRequestRetryHandler() {
		public boolean retryRequest(IOException exception, int executionCount,
				HttpContext context) {
			if (executionCount >= 5) {
				return false;
			}
			if (exception instanceof NoHttpResponseException) {
				return true;
			}
			if (exception instanceof SSLHandshakeException) {
				return false;
			}
			HttpRequest request = (HttpRequest) context
					.getAttribute(ExecutionContext.HTTP_REQUEST);
			boolean enclosesEntity = (request instanceof HttpEntityEnclosingRequest);
			if (!enclosesEntity) {
				return true;
			}
			return false;
		}
	};

	/** cookie */
	private static CookieStore CS = null;
	/**
	 * Only sendRequest2 writes this; sendRequest declares its own local of the same name.
	 */
	private static HttpResponse response = null;

	/**
	 * 发送请求,返回服务器响应内容
	 * 
	 * @param req
	 * @return 服务器响应内容,无响应实体时返回"==="
	 * @throws TimeoutException
	 * @throws NetworkException
	 */
	public static String sendRequest(HttpUriRequest req) throws TimeoutException,
			NetworkException, IOException {

		// Declared outside the try so that the finally block can close it; it stays null if
		// buildClient throws.
		DefaultHttpClient client = null;

		// Error default
		String result = "===";

		try {
			client = buildClient(CONNECTION_POOL_TIMEOUT,
					CONNECTION_TIMEOUT, SOCKET_TIMEOUT);
			// Installing the shared store sends the cookies saved from an earlier 200 response;
			// otherwise each new client would start with none.
			if (CS != null) {
				client.setCookieStore(CS);
			}

			HttpResponse response = client.execute(req);

			// 获取服务器返回信息
			if (response.getEntity() != null) { // 请求成功 和 服务端处理失败 的返回结果
				// The body is read before the status is checked, so a 500 response with a body
				// still returns that text. A response with no entity returns "===" and leaves
				// SessionHelper's status code unchanged.
				result = EntityUtils.toString(response.getEntity(),ENCODING);

				int statusCode = response.getStatusLine().getStatusCode();
				SessionHelper.getInstance().setStatusCode(statusCode);

				// Cookies are adopted only from 200 responses that hold at least one; the client's
				// whole store then becomes the shared store and is also handed to SessionHelper.
				if (statusCode == HttpStatus.SC_OK) {

					List<Cookie> cookies = client.getCookieStore().getCookies();
					if (!cookies.isEmpty()) {
						CS = client.getCookieStore();
						SessionHelper.getInstance().setSc(CS);
						// Logs every cookie attribute. The expiry is formatted as yyyyMMddHHmmss
						// when present and logged as null otherwise, and the last line logs
						// whether the cookie has already expired.
						for (int i = 0; i < cookies.size(); i++) {
							Log.i(TAG, "- domain " + cookies.get(i).getDomain());
							Log.i(TAG, "- path " + cookies.get(i).getPath());
							Log.i(TAG, "- name " + cookies.get(i).getName());
							Log.i(TAG, "- port " + cookies.get(i).getPorts());
							Log.i(TAG, "- comment " + cookies.get(i).getComment());
							Log.i(TAG, "- commenturl" + cookies.get(i).getCommentURL());
							Log.i(TAG, "- persistent"
									+ cookies.get(i).isPersistent());
							Log.i(TAG, "- secure" + cookies.get(i).isSecure());
							Log.i(TAG, "- version" + cookies.get(i).getVersion());
							Date date = cookies.get(i).getExpiryDate();
							if(date!=null)
							{
								Log.i(TAG, "- date" + new SimpleDateFormat("yyyyMMddHHmmss").format(date));
							}
							else
							{
								Log.i(TAG, "- date" +cookies.get(i).getExpiryDate());
							}
							Log.i(TAG, "- date"+cookies.get(i).isExpired(new Date(System.currentTimeMillis())));
						}
					}
				}

			} 

		} catch (ConnectTimeoutException e) {
			// Both timeout exceptions subclass IOException, so these catches must stay ahead of
			// the IOException catch, which would otherwise make them unreachable. Only the connect
			// timeout keeps its cause.
			throw new TimeoutException(e.getMessage(), e);
		} catch (SocketTimeoutException e) {
			throw new TimeoutException(e.getMessage());
		} catch (ParseException e) {
			Loger.d("The ParseException is:");
			e.printStackTrace();
			// Rethrown as a plain IOException with no message or cause, so callers see the same
			// type as for network failures.
			throw new IOException();
		} catch (IOException e) {
			Loger.d("The result is:" + result);
			Loger.d("The IOException is:");
			e.printStackTrace();
			throw new IOException();
		} finally { 
			// Runs on success and on every thrown exception, so each per-call client is closed
			// after its body has been read.
			if (client != null) {
				HttpClientHelper.closeClient(client);
			}
		}


		return result;
	}

	/**
	 * 创建http客户端
	 * 
	 * @param connectionPoolTimeout
	 * @param connectionTimeout
	 * @param socketTimeout
	 */
	private static DefaultHttpClient buildClient(int connectionPoolTimeout,
			int connectionTimeout, int socketTimeout) {
		return HttpClientHelper
				.buildHttpClient(connectionPoolTimeout, connectionTimeout, socketTimeout);
	}

	/**
	 * Holds the latest sendRequest2 client open so that the caller can read the response entity;
	 * each call replaces it, so closeClient reaches only the most recent one.
	 */
	private static DefaultHttpClient client = null;

	/**
	 * 发送请求并返回响应,客户端保持打开,需调用closeClient关闭
	 */
	public static HttpResponse sendRequest2(HttpUriRequest req) throws TimeoutException, 
			NetworkException, IOException {

		client = null;

		// Error default
		String result = "===";

		try {
			if (client == null) {
				client = buildClient(CONNECTION_POOL_TIMEOUT,
						CONNECTION_TIMEOUT, SOCKET_TIMEOUT);
		
			}
			// Shares cookies as sendRequest does, but cookies received here are never copied back
			// into CS.
			if (CS != null) {
				client.setCookieStore(CS);
			}
			response = client.execute(req);

		} catch (ConnectTimeoutException e) {
			throw new TimeoutException(e.getMessage(), e);
		} catch (SocketTimeoutException e) {
			throw new TimeoutException(e.getMessage());
		} catch (ParseException e) {
			Loger.d("The ParseException is:");
			e.printStackTrace();
			throw new IOException();
		} catch (IOException e) {
			Loger.d("The result is:" + result);
			Loger.d("The IOException is:");
			e.printStackTrace();
			throw new IOException();
		}
		// Unlike sendRequest, this records no status code and does not consume the entity; the
		// caller handles both.
		return response;
	}
	public static void closeClient() {
		if (client != null) {
			HttpClientHelper.closeClient(client);
		}
	}	
}
