/*
 * Downloads the body of a URL as one string with an HTTP GET, wrapping each connection in Firebase
 * Performance instrumentation and sending a browser-like User-Agent. Both overloads open the
 * connection, set headers, read the response line by line and disconnect in a finally block. The
 * three-argument form also applies caller headers and can replace the shared User-Agent.
 */
package com.misano.leannutri.utils.ytextractor.utils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class HTTPUtility {

  /**
   * This value is shared and mutable: both overloads send it, and the three-argument overload can
   * overwrite it.
   */
  private static String USER_AGENT =
      "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/98.0.4758.80 Safari/537.36";

  public static String downloadPageSource(
      String url, Map<String, String> headers, String userAgent) throws IOException {
    StringBuilder result = new StringBuilder();
    URL iUrl = new URL(url);
    HttpURLConnection conn;
    try {

      // A non-empty userAgent replaces the stored default for this call and for every later call
      // of either overload, while null or empty keeps the current value.
      if (userAgent != null && !userAgent.isEmpty()) {
        USER_AGENT = userAgent;
      }

      conn = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(iUrl.openConnection());
      conn.setRequestProperty("User-Agent", USER_AGENT);

    } catch (IOException e) {
      throw e;
    }

    // headers must not be null, and a User-Agent key set here replaces the value set above.
    for (Map.Entry<String, String> header : headers.entrySet()) {
      conn.setRequestProperty(header.getKey(), header.getValue());
    }

    try {
      conn.setRequestMethod("GET");
      BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));

      String line;

      // readLine strips line terminators, so a body with the lines a and b comes back as ab.
      while ((line = rd.readLine()) != null) {
        result.append(line);
      }
    } catch (IOException e) {
      throw e;
    } finally {
      conn.disconnect();
    }
    return result.toString();
  }
  public static String downloadPageSource(String url) throws IOException {
    StringBuilder result = new StringBuilder();
    URL iUrl = new URL(url);
    HttpURLConnection conn;
    try {
      conn = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(iUrl.openConnection());
      conn.setRequestProperty("User-Agent", USER_AGENT);
    } catch (IOException e) {
      throw e;
    }

    try {
      conn.setRequestMethod("GET");
      BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));

      String line;

      while ((line = rd.readLine()) != null) {
        result.append(line);
      }
    } catch (IOException e) {
      throw e;
    } finally {
      conn.disconnect();
    }
    return result.toString();
  }
}
