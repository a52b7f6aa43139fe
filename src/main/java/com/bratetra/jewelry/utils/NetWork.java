/*
 * Sends an HTTP GET and hands back the response body stream, but only when the status is 200.
 */
package com.bratetra.jewelry.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetWork {

    /**
     * The body of a GET to url, or null when it cannot be fetched.
     */
    public static InputStream getInputStream(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and each read give up after ten seconds; that ends in the IOException
            // branch and a null result.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // The caller owns this stream and must close it.
                return connection.getInputStream();
            }
        } catch (IOException e) {
            LogUtils.e("NetWork", "getInputStream:" + e.getMessage());
        }
        return null;
    }
}
