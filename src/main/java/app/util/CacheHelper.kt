/*
 * Helpers for an HTTP response cache built on okio and okhttp: strict parsing of an int line, a
 * key derived from a URL, and the field names collected from Vary headers.
 */
package app.util

import okio.BufferedSource
import java.io.IOException
import java.util.TreeSet
import okhttp3.Headers
import okhttp3.HttpUrl
import okio.ByteString.Companion.encodeUtf8

object CacheHelper {
    @Throws(IOException::class)
    fun readInt(source: BufferedSource): Int {
        val result: Int
        try {
            val longValue: Long = source.readDecimalLong()
            val line: String = source.readUtf8LineStrict(Long.MAX_VALUE)
            if (longValue < 0L || longValue > 2147483647L || !line.isEmpty()) throw IOException("expected an int but was \"$longValue$line\"")
            result = longValue.toInt()
        } catch (nfe: NumberFormatException) {
            throw IOException(nfe.message)
        }
        return result
    }

    fun cacheKey(url: HttpUrl): String {
        // The key is the MD5 hash of the URL's UTF-8 bytes as 32 lowercase hex characters.
        return url.toString().encodeUtf8().md5().hex()
    }

    /**
     * Header names match "Vary" without regard to case. Each value is split on commas and trimmed
     * into a case-insensitive TreeSet, so "Accept" and "accept" count once; with no Vary header
     * the result is an empty set.
     */
    fun varyFields(responseHeaders: Headers): Set<String> {
        var result: MutableSet<String>? = null
        var i = 0
        val size = responseHeaders.size
        while (i < size) {
            if (!"Vary".equals(
                    responseHeaders.name(i),
                    ignoreCase = true
                )
            ) {
                i++
                continue
            }
            val value = responseHeaders.value(i)
            if (result == null) {
                result = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
            for (varyField in value.split(',')) {
                result.add(varyField.trim().toString())
            }
            i++
        }
        return result ?: emptySet()
    }
}
