package fluff.http.body;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a value into a body's stream and back; callers implement it.
 */
public interface HTTPBodyParser<V> {
    InputStream serialize(V value) throws IOException;

    V deserialize(InputStream in) throws IOException;
}
