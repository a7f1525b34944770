package app.codec

import android.util.Base64

/**
 * 对字符串做两次Base64解码, 再将结果逆序.
 *
 * ### reversed(decode64(decode64(string)))
 *
 * @param s  要反解的字符串.
 */
fun decodeBase64Reversed(s: String): String {
    // Both decodes run before reversing; malformed input makes Base64.decode throw
    // IllegalArgumentException.
    return String(Base64.decode(String(Base64.decode(s, Base64.DEFAULT)), Base64.DEFAULT)).reversed()
}
