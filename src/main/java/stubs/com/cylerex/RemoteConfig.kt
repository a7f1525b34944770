// Stand-in for the remote config service: answers system properties, null where unset.
package com.cylerex.translate.config

import android.content.Context

/**
 * An empty property comes back empty, not null.
 */
fun Context.getStringFromRemoteConfig(key: String): String? = System.getProperty(key)

/**
 * Set values other than true, in any case, give false.
 */
fun Context.getBooleanFromRemoteConfig(key: String): Boolean? = System.getProperty(key)?.toBoolean()
