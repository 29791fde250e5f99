/*
 * Turns a failed HTTP response into a readable message. getErrorMessage returns null for a 2xx
 * status; otherwise it builds text from the URL, the status and the error body that
 * readErrorStream collects. close disconnects the wrapped connection.
 */
package app.cache;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import app.logging.LogUtil;

public final class HttpErrorReader implements Closeable {

	public final HttpURLConnection connection;

	public HttpErrorReader(HttpURLConnection connection) {
		this.connection = connection;
	}

	/**
	 * Each line gets a trailing '\n', so a non-empty body always ends with one; a failure while
	 * closing the reader is ignored.
	 */
	public static String readErrorStream(HttpURLConnection connection) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
		StringBuilder builder = new StringBuilder();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				builder.append(line).append('\n');
			}
		} finally {
			try {
				reader.close();
			} catch (Exception ignored) {
			}
		}
		return builder.toString();
	}

	public final String getErrorMessage() {
		HttpURLConnection conn = connection;
		try {
			// A failed status read counts as unsuccessful.
			int code = 0;
			try {
				code = conn.getResponseCode();
			} catch (IOException ignored) {
			}

			// Integer division keeps the hundreds digit: 204 gives 2 and returns null, 404 gives
			// 4, and the fallback 0 gives 0.
			boolean isSuccessful = code / 100 == 2;
			if (isSuccessful) {
				return null;
			}

			return "Unable to fetch " + conn.getURL() + ". Failed with " + conn.getResponseCode() + '\n' +
					readErrorStream(connection);
		} catch (IOException | NullPointerException e) {
			// Instead of throwing, the exception is logged and its message is returned as the
			// error text.
			LogUtil.warning("get error failed ", e);
			return e.getMessage();
		}
	}

	@Override
	public final void close() {
		connection.disconnect();
	}
}
