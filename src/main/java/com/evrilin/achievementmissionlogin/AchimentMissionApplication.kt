/*
 * An Application subclass that, at process start, sets up analytics, reads the device language and
 * fills the login SDK configuration, and that also offers static helpers for downloading a bitmap
 * and building a URL query string. onCreate writes instance and languageCode into the companion
 * fields and sets analytics, so these are only meaningful once onCreate has run, and logEvent
 * depends on analytics being set there.
 */
package com.evrilin.achievementmissionlogin

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.SdkIdentifier
import com.kakao.sdk.common.model.ServerHosts
import com.kakao.sdk.user.AppLifecycleObserver
import config.KakaoConfig
import app.ui.CachedBitmapDrawable
import common.ErrorLogger
import androidx.startup.AppInitializer
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

class AchimentMissionApplication : Application() {
    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AchimentMissionApplication

        /**
         * Stays "ko" until onCreate replaces it with the default locale's language.
         */
        @JvmField var languageCode = "ko"
        @JvmField var timestamp: Long = 0

        /**
         * Opens an HTTP connection, decodes the response body and wraps the result in a
         * CachedBitmapDrawable at position 0; a null decode result is still wrapped. Any
         * IOException, including a malformed or null URL, yields null, and the finally block
         * disconnects in every case.
         */
        @JvmStatic
        fun loadBitmap(bitmapUrl: String?): CachedBitmapDrawable? {
            var conn: HttpURLConnection? = null
            val page: Bitmap?
            return try {
                val url = URL(bitmapUrl)
                conn = url.openConnection() as HttpURLConnection
                conn.apply {
                    doInput = true
                    connect()
                }
                page = BitmapFactory.decodeStream(conn.inputStream, null,
                        BitmapFactory.Options().apply { inDither = true })
                CachedBitmapDrawable(null, page).apply {
                    position = 0
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } finally {
                conn?.disconnect()
            }
        }

        /**
         * Joins URL-encoded key=value pairs with "&" and adds no leading "?"; pair order follows
         * HashMap iteration. For example, {"q": "a b"} gives "q=a+b".
         */
        @JvmStatic
        fun buildQueryString(params: HashMap<String, String>): String {
            val sb = StringBuilder()
            // Skips the separator before the first pair only; an empty map returns "".
            var prependAmpersand = true
            for ((key, value) in params) {
                if (prependAmpersand) {
                    prependAmpersand = false
                } else {
                    sb.append("&")
                }
                try {
                    sb.append(URLEncoder.encode(key, "UTF-8"))
                    sb.append("=")
                    sb.append(URLEncoder.encode(value, "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return sb.toString()
        }

    }

    override fun onCreate() {
        super.onCreate()
        AppInitializer.getInstance(this)

        // Must be set before logEvent runs, since analytics is lateinit.
        analytics = FirebaseAnalytics.getInstance(this)

        languageCode = Locale.getDefault().language
        instance = this

        val serverHosts = ServerHosts()
        val approvalType = ApprovalType()
        val sdkIdentifier = SdkIdentifier()

        KakaoConfig.apply {
            debugMode = false
            this.serverHosts = serverHosts
            this.approvalType = approvalType
            contextInfo = ApplicationContextInfo(this@AchimentMissionApplication,
                    "kakaoYOUR_KAKAO_APP_KEY-com.example.tuprange", sdkIdentifier)
        }

        // The observer's singleton is fetched reflectively and attached to the process lifecycle
        try {
            // If the lookup, the invoke or the cast fails, the error is logged and startup
            // continues without the observer.
            val getInstanceFun = AppLifecycleObserver::class.java.getDeclaredMethod("getInstance")
            val appLifecycleObserver = getInstanceFun.invoke(AppLifecycleObserver::class.java) as LifecycleEventObserver
            ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        } catch (ex: Exception) {
            ErrorLogger.error("Failed to register AppLifecycleObserver $ex")
        }
    }

    lateinit var analytics: FirebaseAnalytics

    /**
     * Sends id under "ID_Code" and sid under "Title" as the event's parameters.
     */
    fun logEvent(name: String, id: String, sid: String) {
        val params = Bundle()
        params.putString("ID_Code", id)
        params.putString("Title", sid)
        analytics.logEvent(name, params)
    }
}
