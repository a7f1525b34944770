// Stand-in for the OFSC translation engine, whose translators are servers: records its config only.
package com.cylerex.tengine

import android.content.Context

import io.reactivex.Flowable

/**
 * Null until a subscription to translateByOFSCTranslator stores a config.
 */
class Trans(var config: Map<String, Any?>? = null)

/**
 * Each setter writes one fixed key; a setter never called leaves its key absent, so get returns
 * null.
 */
class TranslatorConfig : HashMap<String, Any?>() {
    fun setServerAppKey(value: String?) = set("key", value)
    fun setServerAppSecret(value: String?) = set("secret", value)
    fun setGoogleKey(value: String?) = set("google", value)
    fun setMicrosoftKey(value: String?) = set("microsoft", value)
    fun isDownloadModelIfNeeded(value: Boolean) = set("download", value)
    fun isEnabledOfflineTranslate(value: Boolean) = set("offline", value)
    fun isEnabledYandex(value: Boolean) = set("yandex", value)
}

/**
 * Each subscription builds a new config, applies block, stores it on trans and emits trans;
 * context is unused.
 */
fun translateByOFSCTranslator(context: Context, trans: Trans, block: TranslatorConfig.() -> Unit): Flowable<Trans> =
    Flowable.fromCallable { trans.apply { config = TranslatorConfig().apply(block) } }
