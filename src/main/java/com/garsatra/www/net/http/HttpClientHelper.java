/*
 * Builds an Apache HttpClient that speaks HTTP/1.1 in BaseHttp.ENCODING, with pooled connections
 * shared across threads, plain and SSL schemes on their standard ports and the three given
 * timeouts; closeClient releases it.
 */
package com.garsatra.www.net.http;

import java.net.ProxySelector;

import org.apache.http.HttpVersion;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Builds the http/https client BaseHttp sends each request with. Requests follow the JVM's standard proxy
 * setting (http.proxyHost / http.proxyPort).
 */
public class HttpClientHelper {

	/**
	 * All three timeouts are in milliseconds: waiting for a pooled connection, opening a
	 * connection, and waiting for data on the socket; 0 means wait without limit.
	 */
	public static DefaultHttpClient buildHttpClient(int connectionPoolTimeout, int connectionTimeout,
			int socketTimeout) {
		HttpParams params = new BasicHttpParams();
		ConnManagerParams.setTimeout(params, connectionPoolTimeout);
		HttpConnectionParams.setConnectionTimeout(params, connectionTimeout);
		HttpConnectionParams.setSoTimeout(params, socketTimeout);
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, BaseHttp.ENCODING);

		SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

		// The thread-safe manager lets several threads send through this one client at once.
		DefaultHttpClient client = new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
		// DefaultHttpClient's own route planner ignores the JVM proxy selector, hence this one.
		client.setRoutePlanner(new ProxySelectorRoutePlanner(registry, ProxySelector.getDefault()));
		return client;
	}

	public static void closeClient(DefaultHttpClient client) {
		if (client != null) {
			// Shutting down closes every pooled connection; the client cannot send again
			// afterwards.
			client.getConnectionManager().shutdown();
		}
	}
}
