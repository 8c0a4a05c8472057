/*
 * Checks Base64Codec against java.util.Base64 and its strict decoding rules, GzipUtil round trips
 * and bad input, and a take extension from text that clamps long counts. Bad Base64 must come back
 * as null rather than throw, while gzip and take report errors with exceptions.
 */
package util.codec

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import text.take
import java.io.IOException
import java.util.Base64

class CodecTest {

    @Test
    fun base64MatchesTheStandardForEveryTailLength() {
        // java.util.Random: kotlin.random.Random would probe android.os.Build outside Robolectric.
        val random = java.util.Random(7)
        // Sizes 0 to 10 cover every remainder mod 3 several times, so both padded endings and
        // unpadded text are checked; the fixed seed keeps the data the same each run.
        for (size in 0..10) {
            // A first byte of -1 (0xFF) makes the first output character index 63, '/', so the top
            // of the alphabet is always covered.
            val data = ByteArray(size).also { random.nextBytes(it); if (size > 0) it[0] = -1 }
            val text = Base64Codec.encodeBase64(data)
            assertEquals(Base64.getEncoder().encodeToString(data), text)
            assertArrayEquals(data, Base64Codec.decodeBase64(text))
        }
    }

    @Test
    fun base64DecodeRules() {
        assertArrayEquals("A".toByteArray(), Base64Codec.decodeBase64("QQ=="))
        assertArrayEquals("AB".toByteArray(), Base64Codec.decodeBase64("QUI="))
        // Spaces, tabs and line breaks are skipped, so the text decodes as "QUJj", that is "ABc".
        assertArrayEquals("ABc".toByteArray(), Base64Codec.decodeBase64(" QU\tJj\r\n"))
        // Non-canonical endings: bits under the padding must be zero.
        assertNull(Base64Codec.decodeBase64("QR=="))
        assertNull(Base64Codec.decodeBase64("QUJ="))
        // Unpadded input, padding before the end, bad characters.
        assertNull(Base64Codec.decodeBase64("QUJ"))
        assertNull(Base64Codec.decodeBase64("QQ==QUJD"))
        assertNull(Base64Codec.decodeBase64("QU*j"))
        assertNull(Base64Codec.decodeBase64("QUé="))
        assertNull(Base64Codec.decodeBase64("Q=Q="))
    }

    @Test
    fun gzipRoundTripAndBadInput() {
        val data = ByteArray(10_000) { (it % 251).toByte() }
        val packed = GzipUtil.gzipCompress(data)
        assertArrayEquals(data, GzipUtil.gzipDecompress(packed))
        // Empty input still makes a valid gzip stream that decodes back to zero bytes.
        assertArrayEquals(ByteArray(0), GzipUtil.gzipDecompress(GzipUtil.gzipCompress(ByteArray(0))))
        // Text that is not gzip must throw IOException; any other exception type makes the test
        // error out.
        try {
            GzipUtil.gzipDecompress("not gzip".toByteArray())
            throw AssertionError("bad input accepted")
        } catch (expected: IOException) {
        }
    }

    @Test
    fun takeClampsAndRejectsNegativeCounts() {
        assertEquals("ab", "abc".take(2))
        assertEquals("abc", "abc".take(10))
        assertEquals("", "abc".take(0))
        // A negative count must throw IllegalArgumentException, as Kotlin's own String.take does.
        try {
            "abc".take(-1)
            throw AssertionError("negative count accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
