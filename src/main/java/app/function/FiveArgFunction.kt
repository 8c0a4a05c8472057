/*
 * Generic type for a five-argument function; declares no call method.
 */
package app.function

interface FiveArgFunction<P1, P2, P3, P4, P5, R> : Function<R> {
}
