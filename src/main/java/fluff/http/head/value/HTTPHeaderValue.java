/*
 * Converts a value to the text written for an HTTP header.
 */
package fluff.http.head.value;

public interface HTTPHeaderValue {
   String getHTTPHeaderValue();
}
