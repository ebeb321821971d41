/*
 * Pairs a java.net.http request with an input stream in public mutable fields.
 */
package fluff.http.request;

import java.io.InputStream;
import java.net.http.HttpRequest;

public class InputStreamRequest {
    public HttpRequest request;
    public InputStream inputStream;
}
