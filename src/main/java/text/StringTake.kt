/*
 * Returns the first n characters, or the whole string if shorter.
 */
package text

public fun String.take(n: Int): String {
    if (n < 0) {
        throw IllegalArgumentException("Requested character count $n is less than zero.")
    }
    return substring(startIndex = 0, endIndex = n.coerceAtMost(length))

}
