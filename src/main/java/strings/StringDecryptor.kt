/*
 * JvmStatic lets Java call decrypt directly on the class, without going through INSTANCE.
 */
package strings

/**
 * The strings handed to decrypt were blanked in these files, so it decodes nothing and hands its
 * argument back.
 */
object StringDecryptor {
    @JvmStatic
    fun decrypt(text: String): String = text
}
