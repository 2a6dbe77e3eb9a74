package app.util

import C6.D_2
import java.io.IOException
import java.util.TreeSet
import n6.s_2
import n6.u_2
import p4.a_2

/**
 * Helpers for cache entries, keyed by a hash of the request URL, and for the response's Vary
 * header fields.
 */
object CacheHelper {
    @Throws(IOException::class)
    fun readInt(source: D_2): Int {
        val result: Int
        try {
            val longValue: Long = source.u()
            val line: String = source.H(Long.MAX_VALUE)
            // Rejects negative values, values above Int.MAX_VALUE and any text left on the line
            // after the number, so a line like "12abc" fails instead of reading as 12.
            if (longValue < 0L || longValue > 2147483647L || !line.isEmpty()) throw IOException("expected an int but was \"$longValue$line\"")
            result = longValue.toInt()
        } catch (nfe: NumberFormatException) {
            throw IOException(nfe.message)
        }
        return result
    }

    fun cacheKey(url: u_2): String {
        return a_2.r(url.j).c("MD5").e()
    }

    fun varyFields(responseHeaders: s_2): Set<String> {
        var result: MutableSet<String>? = null
        var i = 0
        val size = responseHeaders.size
        while (i < size) {
            // Header names are compared ignoring case, so "vary" and "VARY" count too.
            if (!"Vary".equals(
                    responseHeaders.c(i),
                    ignoreCase = true
                )
            ) {
                i++
                continue
            }
            val value = responseHeaders.e(i)
            if (result == null) {
                // The set is case-insensitive, so "Accept" and "accept" collapse into one field.
                result = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
            for (varyField in value.split(',')) {
                result.add(varyField.trim().toString())
            }
            i++
        }
        // With no Vary header an empty set comes back, never null.
        return result ?: emptySet()
    }
}
