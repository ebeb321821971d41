/*
 * Tests HTTPBody against a shared text parser and a body whose stream supplier counts how often it
 * is opened and closed. The counts show how long each read keeps its stream, and a parser that
 * always throws shows how read failures surface.
 */
package fluff.http.body;

import fluff.http.HTTPException;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import static org.junit.Assert.*;

public class HTTPBodyTest {
    private static final HTTPBodyParser<String> TEXT = new HTTPBodyParser<>() {
        public InputStream serialize(String value) {
            return new ByteArrayInputStream(value.getBytes());
        }

        public String deserialize(InputStream in) throws IOException {
            return new String(in.readAllBytes());
        }
    };

    /**
     * JUnit creates a new test instance per test method, so both counters start at zero in every
     * test.
     */
    private int opens, closes;

    private final HTTPBody body = HTTPBody.of(() -> {
        opens++;
        return new ByteArrayInputStream(new byte[] {'b'}) {
            // Only counts the call, so each close request is visible to the assertions.
            public void close() {
                closes++;
            }
        };
    });

    @Test
    public void emptyOnlyWithoutSupplier() {
        assertTrue(HTTPBody.of().isEmpty());
        assertFalse(body.isEmpty());
    }

    @Test
    public void getOpensAFreshStreamEachCallAndClosesItUnlessNoClose() throws HTTPException {
        assertEquals("b", body.get(TEXT));
        assertEquals("b", body.get(TEXT));
        assertEquals("b", body.getNoClose(TEXT));
        // Three reads open three streams; the two get calls close theirs and getNoClose does not,
        // giving 3 opens and 2 closes.
        assertEquals(3, opens);
        assertEquals(2, closes);
    }

    @Test
    public void valueBodyReadsBackOnEveryGet() throws HTTPException {
        HTTPBody value = HTTPBody.of(TEXT, "v");
        assertEquals("v", value.get(TEXT));
        assertEquals("v", value.get(TEXT));
    }

    @Test
    public void ioExceptionsBecomeHTTPExceptionWithCause() {
        IOException failure = new IOException();
        HTTPBodyParser<String> failing = new HTTPBodyParser<>() {
            public InputStream serialize(String value) throws IOException {
                throw failure;
            }

            public String deserialize(InputStream in) throws IOException {
                throw failure;
            }
        };
        // The value-body case fails inside serialize and the supplier body inside deserialize;
        // both must carry that same exception object as the cause.
        assertSame(failure, assertThrows(HTTPException.class, () -> HTTPBody.of(failing, "v").get(TEXT)).getCause());
        assertSame(failure, assertThrows(HTTPException.class, () -> body.get(failing)).getCause());
    }

    @Test
    public void builderBuildsBodyFromInputOrEmpty() throws HTTPException {
        assertEquals("v", HTTPBody.builder().input(() -> TEXT.serialize("v")).build().get(TEXT));
        // A builder with no input set must behave like HTTPBody.of() without a supplier.
        assertTrue(HTTPBody.builder().build().isEmpty());
    }
}
