package com.pribedor.kino.workmanager

// Formats a byte as two lowercase hex digits.
internal object HlsHashByteFormatter : (Byte) -> CharSequence {
    /**
     * Negative bytes print unsigned, so -1 gives "ff".
     */
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)
}
