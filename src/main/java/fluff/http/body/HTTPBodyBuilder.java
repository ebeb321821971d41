package fluff.http.body;

import fluff.functions.gen.TFunc;

import java.io.IOException;
import java.io.InputStream;

/**
 * Builds an HTTPBody; with nothing set it builds an empty body.
 */
public class HTTPBodyBuilder {
    private TFunc<InputStream, IOException> inFunc;

    public HTTPBodyBuilder input(TFunc<InputStream, IOException> inFunc) {
        this.inFunc = inFunc;
        return this;
    }

    public HTTPBody build() {
        return HTTPBody.of(inFunc);
    }
}
