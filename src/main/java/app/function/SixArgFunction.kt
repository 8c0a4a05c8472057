/*
 * Generic type for a six-argument function; declares no call method.
 */
package app.function

interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> : Function<R> {
}
