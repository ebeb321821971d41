package fluff.functions.gen;

/**
 * Supplies a value of type R and may throw E.
 */
public interface TFunc<R, E extends Throwable> {
    R invoke() throws E;
}
