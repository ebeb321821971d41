package fluff.http.request;

/**
 * Only these five verbs are available; HEAD and OPTIONS are absent.
 */
public enum HTTPRequestMethod {

    /**
     * Requests a representation of the specified resource
     */
    GET,

    POST,

    PUT,

    DELETE,

    PATCH
}
