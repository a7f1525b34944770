/*
 * Wraps translateByOFSCTranslator as a Context extension, configuring the translator inside its
 * lambda from remote config values. The server key and secret fall back to resource strings run
 * through decodeBase64Reversed when the remote value is empty. The Google and Microsoft keys are
 * passed on as read, with no fallback.
 */
package com.cylerex.translator.link

import android.content.Context
import android.text.TextUtils

import androidx.annotation.Keep

import app.codec.decodeBase64Reversed

import com.cylerex.tengine.Trans
import com.cylerex.tengine.translateByOFSCTranslator
import com.cylerex.translate.config.getBooleanFromRemoteConfig
import com.cylerex.translate.config.getStringFromRemoteConfig

import io.reactivex.Flowable

/**
 * 远程配置缺少服务端key/secret时, 使用资源中编码的默认值.
 */
@Keep
fun Context.translate(trans: Trans): Flowable<Trans> {
    return translateByOFSCTranslator(this, trans) {
        // TextUtils.isEmpty treats null and zero-length values alike, so either one selects the
        // resource fallback.
        setServerAppKey(
            this@translate.getStringFromRemoteConfig("server_subscription_key")
                .let { tmp ->
                    if (TextUtils.isEmpty(tmp)) decodeBase64Reversed(this@translate.getString(R.string.s_ky))
                    else tmp
                }
        )
        setServerAppSecret(
                this@translate.getStringFromRemoteConfig("server_subscription_secret")
                        .let { tmp ->
                            if (TextUtils.isEmpty(tmp)) decodeBase64Reversed(this@translate.getString(R.string.s_st))
                            else tmp
                        }
        )
        setGoogleKey(this@translate.getStringFromRemoteConfig("google_subscription_key"))
        setMicrosoftKey(this@translate.getStringFromRemoteConfig("microsoft_subscription_key"))
        // These two flags are fixed here rather than read from remote config.
        isDownloadModelIfNeeded(false)
        isEnabledOfflineTranslate(true)
        // A null from getBooleanFromRemoteConfig leaves Yandex disabled.
        isEnabledYandex(
            this@translate.applicationContext.getBooleanFromRemoteConfig("translator_yandex") ?: false
        )
    }
}
