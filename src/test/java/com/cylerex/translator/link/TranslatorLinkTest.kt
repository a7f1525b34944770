/*
 * Checks, under Robolectric, which config values a translate call records when system properties
 * answer the remote config lookups.
 */
package com.cylerex.translator.link

import com.cylerex.tengine.Trans

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class TranslatorLinkTest {
    @Test
    fun remoteKeyWinsEmptySecretFallsBack() {
        System.setProperty("server_subscription_key", "k")
        System.setProperty("server_subscription_secret", "")
        val config = getApplication().translate(Trans()).blockingFirst().config!!
        // Expected: key from the property, secret "secret" despite the empty property, google
        // unset, yandex false.
        assertEquals(listOf("k", "secret", null, false), listOf("key", "secret", "google", "yandex").map(config::get))
    }
}
