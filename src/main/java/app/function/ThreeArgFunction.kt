/*
 * Function type whose call method takes three arguments and returns R.
 */
package app.function

interface ThreeArgFunction<P1, P2, P3, R> : Function<R> {
    fun call(p1: P1, p2: P2, p3: P3): R
}
