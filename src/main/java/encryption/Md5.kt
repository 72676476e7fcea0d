package encryption

import java.security.MessageDigest

/** The MD5 of [str]'s UTF-8 bytes as 32 lower-case hex digits (request signatures). */
fun signByMd5(str: String): String =
    MessageDigest.getInstance("MD5").digest(str.toByteArray()).joinToString("") { "%02x".format(it) }
