/*
 * Each public request method only chooses the HTTP method, the URL (the type's URL, that URL with
 * a query added, or the caller's own) and the body (form, JSON or none), then hands these to send.
 * send queues the work on one daemon thread, so requests run strictly in the order submitted and a
 * slow one delays those behind it. The worker checks the URL, airplane mode and connectivity in
 * turn, then builds and sends the request. Each failure kind is mapped to an ErrorCode and
 * reported.
 */
package com.garsatra.www.net.controller;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.exception.NetworkException;
import com.garsatra.www.net.exception.TimeoutException;
import com.garsatra.www.net.http.BaseHttp;
import com.garsatra.www.net.http.Url;
import com.garsatra.www.net.http.UrlRequestType;
import com.garsatra.www.net.http.UrlType;

/**
 * Sends the app's requests off the main thread, one at a time, through BaseHttp, and hands each answer to
 * its ErrorListener on the main thread. When onSuccess runs, SessionHelper.getStatusCode() is the status of
 * that very response.
 */
public class Controller {

	private static final String ENCODING = "utf-8";
	/**
	 * Created lazily under the class lock by getInstance; its worker thread then lives for the
	 * rest of the process.
	 */
	private static Controller instance;

	/**
	 * With a single thread, requests from this controller never overlap, so the status code one
	 * request leaves in SessionHelper is not overwritten by another mid-flight. Being a daemon,
	 * the thread does not keep the process alive.
	 */
	private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "controller");
		t.setDaemon(true);
		return t;
	});
	/**
	 * Both success and error results are posted through this handler, so listeners may touch
	 * views.
	 */
	private final Handler main = new Handler(Looper.getMainLooper());

	public static synchronized Controller getInstance() {
		if (instance == null) {
			instance = new Controller();
		}
		return instance;
	}

	/** POST without parameters to the type's URL. */
	public void doRequest(Context context, UrlType type, ErrorListener listener) {
		send(context, type, listener, UrlRequestType.POST_KEYVALUE, Url.getUrl(type), null, null);
	}

	/** POST of the parameters as a form. */
	public void doRequest(Context context, UrlType type, ErrorListener listener, HashMap<String, String> params) {
		send(context, type, listener, UrlRequestType.POST_KEYVALUE, Url.getUrl(type), params, null);
	}

	/** POST of a JSON body. */
	public void doRequest(Context context, UrlType type, ErrorListener listener, String json) {
		send(context, type, listener, UrlRequestType.POST_JSON, Url.getUrl(type), null, json);
	}

	/** POST of a JSON body, the parameters in the URL. */
	public void doRequest(Context context, UrlType type, ErrorListener listener, HashMap<String, String> params,
			String json) {
		// The parameters go into the query while the JSON is the body; query drops parameters
		// whose value is null.
		send(context, type, listener, UrlRequestType.POST_JSON, query(Url.getUrl(type), params), null, json);
	}

	/** POST of a JSON body to the caller's URL. */
	public void doRequest(Context context, UrlType type, ErrorListener listener, String json, String url) {
		send(context, type, listener, UrlRequestType.POST_JSON, url, null, json);
	}

	/** GET with the parameters in the URL. */
	public void doRequestGet(Context context, UrlType type, ErrorListener listener, HashMap<String, String> params) {
		send(context, type, listener, UrlRequestType.GET, query(Url.getUrl(type), params), null, null);
	}

	/** The same GET as doRequestGet. */
	public void doRequest1(Context context, UrlType type, ErrorListener listener, HashMap<String, String> params) {
		doRequestGet(context, type, listener, params);
	}

	/** GET of the caller's URL as it is. */
	public void doRequestGetZhiJieQingQiu(Context context, UrlType type, ErrorListener listener, String url) {
		send(context, type, listener, UrlRequestType.GET, url, null, null);
	}

	/** PUT with the parameters in the URL. */
	public void doRequestPut(Context context, UrlType type, ErrorListener listener, HashMap<String, String> params) {
		send(context, type, listener, UrlRequestType.PUT, query(Url.getUrl(type), params), null, null);
	}

	/** PUT of the parameters as a form. */
	public void doRequestPutKY(Context context, UrlType type, ErrorListener listener, HashMap<String, String> params) {
		send(context, type, listener, UrlRequestType.PUT, Url.getUrl(type), params, null);
	}

	/** PUT without a body to the caller's URL. */
	public void doRequestPut_url(Context context, UrlType type, ErrorListener listener, String url) {
		send(context, type, listener, UrlRequestType.PUT, url, null, null);
	}

	/** DELETE of the caller's URL. */
	public void doRequestDelete_url(Context context, UrlType type, ErrorListener listener, String url) {
		send(context, type, listener, UrlRequestType.DELETE, url, null, null);
	}

	/** POST of the parameters as a form to the caller's URL. */
	public void doRequestAddURL(Context context, UrlType type, ErrorListener listener, HashMap<String, String> params,
			String url) {
		send(context, type, listener, UrlRequestType.POST_KEYVALUE, url, params, null);
	}

	private void send(final Context context, final UrlType type, final ErrorListener listener,
			final UrlRequestType method, final String url, final HashMap<String, String> form, final String json) {
		worker.execute(() -> {
			ErrorCode error;
			try {
				// A null or empty URL is reported as UNKNOW_REQUEST without touching the network.
				if (url == null || url.length() == 0) {
					error = ErrorCode.UNKNOW_REQUEST;
				} else if (airplaneMode(context)) {
					error = ErrorCode.AIRPLANE_MODE;
				} else if (!connected(context)) {
					// Thrown rather than assigned, so it reaches the same NetworkException catch
					// as one raised inside BaseHttp.
					throw new NetworkException("no network");
				} else {
					HttpUriRequest request = build(method, url, form, json);
					// Reset first, so a status left over from an earlier request cannot be read
					// back for this one.
					SessionHelper.getInstance().setStatusCode(0);
					String body = BaseHttp.sendRequest(request);
					// Captured on the worker and written again on the main thread just before
					// onSuccess, so the listener sees this response's status even if another
					// request has started since.
					int status = SessionHelper.getInstance().getStatusCode();
					main.post(() -> {
						SessionHelper.getInstance().setStatusCode(status);
						if (listener != null) {
							listener.onSuccess(type, body);
						}
					});
					// Returning here skips the error posting below.
					return;
				}
			} catch (IllegalArgumentException e) {
				// For example, the request constructors throw this for a malformed URL.
				error = ErrorCode.INVALID_REQUEST;
			} catch (NetworkException e) {
				error = ErrorCode.NO_INTERNET;
			} catch (TimeoutException e) {
				// The wrapped cause tells the two apart: ConnectTimeoutException means no
				// connection was made; anything else counts as a read or write timeout.
				error = e.getCause() instanceof ConnectTimeoutException ? ErrorCode.CONNECT_TIMEOUT
						: ErrorCode.READW_TIMOUT;
			} catch (IOException e) {
				// This also catches the UnsupportedEncodingException that build may throw, since
				// it is an IOException.
				error = ErrorCode.INVALID_IO;
			} catch (Exception e) {
				// Any other failure is reported to the listener instead of escaping the queued
				// task.
				error = ErrorCode.UNKNOWN_EXCEPTION;
			}
			// An effectively final copy is needed for the lambda.
			final ErrorCode code = error;
			main.post(() -> {
				if (listener != null) {
					listener.onError(type, code);
				}
			});
		});
	}

	/**
	 * GET and DELETE carry no body, so form and json are ignored for them. PUT gets a body, and so
	 * does every other method value, which is sent as POST.
	 */
	private static HttpUriRequest build(UrlRequestType method, String url, HashMap<String, String> form, String json)
			throws UnsupportedEncodingException {
		HttpEntityEnclosingRequestBase request;
		switch (method) {
		case GET:
			return new HttpGet(url);
		case DELETE:
			return new HttpDelete(url);
		case PUT:
			request = new HttpPut(url);
			break;
		default:
			request = new HttpPost(url);
		}
		// JSON takes precedence when both are given. With neither, the PUT or POST goes out with
		// no body, as for doRequest without parameters or doRequestPut_url.
		if (json != null) {
			StringEntity entity = new StringEntity(json, ENCODING);
			entity.setContentType("application/json; charset=utf-8");
			request.setEntity(entity);
		} else if (form != null) {
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			for (Map.Entry<String, String> e : form.entrySet()) {
				// Null values are dropped rather than sent empty, so a form holding only nulls
				// still sends an empty encoded body.
				if (e.getValue() != null) {
					pairs.add(new BasicNameValuePair(e.getKey(), e.getValue()));
				}
			}
			request.setEntity(new UrlEncodedFormEntity(pairs, ENCODING));
		}
		return request;
	}

	/** The URL with the parameters appended as its query; null values are left out. */
	private static String query(String url, HashMap<String, String> params) {
		if (url == null || params == null || params.isEmpty()) {
			return url;
		}
		StringBuilder sb = new StringBuilder(url);
		// An existing query is kept. For example, a.com/x?k=1 plus {p=v} gives a.com/x?k=1&p=v,
		// and a.com/x gives a.com/x?p=v.
		char sep = url.contains("?") ? '&' : '?';
		try {
			for (Map.Entry<String, String> e : params.entrySet()) {
				if (e.getValue() != null) {
					// Both key and value use form encoding, so a space becomes a plus sign: "a b"
					// is sent as a+b.
					sb.append(sep).append(URLEncoder.encode(e.getKey(), ENCODING)).append('=')
							.append(URLEncoder.encode(e.getValue(), ENCODING));
					sep = '&';
				}
			}
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this branch is not expected
			// to run.
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}

	private static boolean airplaneMode(Context context) {
		// A null context skips the check and counts as not being in airplane mode.
		return context != null
				&& Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}

	private static boolean connected(Context context) {
		// A null context counts as connected, so the request is sent without a connectivity check.
		if (context == null) {
			return true;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// No active network, or one that is not yet connected, counts as not connected.
		return info != null && info.isConnected();
	}
}
