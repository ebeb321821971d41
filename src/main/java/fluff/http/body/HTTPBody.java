/*
 * Represents an HTTP body as a supplier that opens an input stream on demand. The supplier runs on
 * every read, so each parse gets the stream the supplier returns at that moment. A null supplier
 * marks the body as empty. Bodies built from a value call the parser's serialize only when the
 * stream is requested.
 */
package fluff.http.body;

import fluff.functions.gen.TFunc;
import fluff.http.HTTPException;

import java.io.IOException;
import java.io.InputStream;

public class HTTPBody {
    private final TFunc<InputStream, IOException> inFunc;

    private HTTPBody(TFunc<InputStream, IOException> inFunc) {
        this.inFunc = inFunc;
    }

    /**
     * An IOException from opening or parsing is wrapped in HTTPException; with close set, the
     * stream is closed in finally even when deserialize throws.
     */
    private <V> V get(HTTPBodyParser<V> parser, boolean close) throws HTTPException {
        try {
            var in = inFunc.invoke();

            try {
                return parser.deserialize(in);
            } finally {
                if (close)
                    in.close();
            }
        } catch (IOException e) {
            throw new HTTPException(e);
        }
    }

    public <V> V get(HTTPBodyParser<V> parser) throws HTTPException {
        return get(parser, true);
    }

    public <V> V getNoClose(HTTPBodyParser<V> parser) throws HTTPException {
        return get(parser, false);
    }

    public boolean isEmpty() {
        return inFunc == null;
    }

    /**
     * The no-argument form stores a null supplier, which isEmpty reports as true.
     */
    public static HTTPBody of() {
        return of(null);
    }

    public static HTTPBody of(TFunc<InputStream, IOException> inFunc) {
        return new HTTPBody(inFunc);
    }

    public static <V> HTTPBody of(HTTPBodyParser<V> parser, V value) {
        return new HTTPBody(() -> {
            try {
                return parser.serialize(value);
            } catch (Throwable thrown) {
                // Any throwable from serialize, checked ones included, leaves the supplier
                // unwrapped through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        });
    }

    public static HTTPBodyBuilder builder() {
        return new HTTPBodyBuilder();
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
