/*
 * Echoes each command-line argument by wrapping it in a body with a text parser, reading it back
 * with the same parser and printing the result.
 */
import fluff.http.HTTPException;
import fluff.http.body.HTTPBody;
import fluff.http.body.HTTPBodyParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Prints each argument back through a body and a UTF-8 text parser.
 */
public class Example {
    /**
     * Encoding and decoding both use UTF-8, so any argument text, including non-ASCII characters,
     * comes back unchanged.
     */
    private static final HTTPBodyParser<String> TEXT = new HTTPBodyParser<>() {
        public InputStream serialize(String value) {
            return new ByteArrayInputStream(value.getBytes(UTF_8));
        }

        public String deserialize(InputStream in) throws IOException {
            return new String(in.readAllBytes(), UTF_8);
        }
    };

    public static void main(String[] args) throws HTTPException {
        for (String arg : args)
            System.out.println(HTTPBody.of(TEXT, arg).get(TEXT));
    }
}
