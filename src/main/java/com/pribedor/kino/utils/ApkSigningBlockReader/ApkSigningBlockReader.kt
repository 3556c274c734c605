/*
 * Reads a JSON object stored inside the APK Signing Block of this app's installed APK. The path
 * overload finds the ZIP End of Central Directory record and reads the Central Directory offset
 * from it. It checks for the 16-byte magic just before that offset and uses the size field in
 * front of the magic to find the block start. It then walks the length-prefixed id/value pairs
 * until one has CUSTOM_ID. The no-argument overload resolves the APK path itself and turns every
 * failure into null.
 */
package com.pribedor.kino.utils.ApkSigningBlockReader

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads custom metadata from the APK Signing Block.
 * Finds the signing block entry with CUSTOM_ID = 0x7FFFFFFE and parses its value as JSON.
 */
class ApkSigningBlockReader(private val context: Context) {

    companion object {
        private const val TAG = "ApkSigningBlockReader"
        /**
         * Compared with the signed 32-bit id that readUInt32Int returns for each pair.
         */
        private const val CUSTOM_ID = 0x7FFFFFFE.toInt()
        /**
         * These 16 bytes must sit directly before the Central Directory, and their length also
         * sets the offsets used when walking the pairs.
         */
        private val APK_SIG_BLOCK_MAGIC = "APK Sig Block 42".toByteArray(Charsets.UTF_8)
    }

    /**
     * Any exception, including a null applicationInfo hitting the !! operator, is logged and
     * turned into null.
     */
    private fun getApkPath(): String? {
        return try {
            context.packageManager
                .getPackageInfo(context.packageName, 0)
                .applicationInfo!!.sourceDir
        } catch (e: Exception) {
            Log.e(TAG, "APK \u064a\u0648\u0644\u0649\u0646\u0649 \u062a\u0627\u067e\u0627\u0644\u0645\u0649\u062f\u0649", e)
            null
        }
    }

    /**
     * This entry point never throws: a missing path, or any exception from the path overload, is
     * logged and gives null.
     */
    fun readCustomMetadata(): JSONObject? {
        val apkPath = getApkPath() ?: return null
        return try {
            readCustomMetadata(apkPath)
        } catch (e: Exception) {
            Log.e(TAG, "Metadata \u0626\u0648\u0642\u06c7\u0634 \u0645\u06d5\u063a\u0644\u06c7\u0628 \u0628\u0648\u0644\u062f\u0649", e)
            null
        }
    }

    /**
     * Throws on every failure (no EOCD, bad magic, no matching pair, malformed JSON); use closes
     * the file on all paths, including the early return from inside the loop.
     */
    fun readCustomMetadata(apkPath: String): JSONObject {
        val apk = RandomAccessFile(apkPath, "r")
        apk.use { file ->

            // 1. Find the EOCD record
            val eocdOffset = findEocd(file) ?: throw Exception("EOCD \u062a\u06d0\u067e\u0649\u0644\u0645\u0649\u062f\u0649")

            // 2. Central Directory offset is stored in the EOCD at offset 16
            file.seek(eocdOffset + 16)
            val cdOffset = readUInt32(file)
            // A signing block needs at least its magic and two 8-byte size fields before the
            // Central Directory, so an offset under 32 cannot hold one.
            if (cdOffset < 32) throw Exception("APK Signing Block \u064a\u0648\u0642")

            // 3. The signing block sits right before the Central Directory:
            //    [u64 size][entries][u64 size][magic 16b]
            //    Each entry: [u64 length][u32 id][value bytes]
            val magicOffset = cdOffset - APK_SIG_BLOCK_MAGIC.size
            file.seek(magicOffset)
            val magicBuf = ByteArray(APK_SIG_BLOCK_MAGIC.size)
            file.readFully(magicBuf)

            if (!magicBuf.contentEquals(APK_SIG_BLOCK_MAGIC))
                throw Exception("APK V2/V3 \u0626\u0649\u0645\u0632\u0627\u0633\u0649 \u064a\u0648\u0642")

            // Block size field just before the magic
            file.seek(magicOffset - 8)
            val blockSize = readUInt64(file)
            // The leading size field is not counted in blockSize, hence the extra 8: with cdOffset
            // 1000 and blockSize 200, blockStart is 792, the first pair starts at 800 and blockEnd
            // is 992.
            val blockStart = cdOffset - blockSize - 8

            // Skip the leading size field to reach the first entry
            file.seek(blockStart + 8)

            // Entries
            val blockEnd = blockStart + blockSize
            // With the example numbers the walk continues while the pointer is below 968. Each
            // pair must also end by 976, where the trailing size field begins, or the walk stops.
            while (file.filePointer < blockEnd - APK_SIG_BLOCK_MAGIC.size - 8) {
                val pairSize = readUInt64(file)
                if (pairSize < 4 || file.filePointer + pairSize > blockEnd - 16) break

                val id = readUInt32Int(file)
                val valueOffset = file.filePointer
                val valueLen = pairSize - 4

                // Only the first pair with this id is used, and its whole value must be UTF-8
                // JSON, otherwise JSONObject throws.
                if (id == CUSTOM_ID) {
                    val valueBytes = ByteArray(valueLen.toInt())
                    file.readFully(valueBytes)
                    val json = String(valueBytes, Charsets.UTF_8)
                    return JSONObject(json)
                }

                // Move on to the next entry
                file.seek(valueOffset + valueLen)
            }

            throw Exception("Custom metadata \u062a\u06d0\u067e\u0649\u0644\u0645\u0649\u062f\u0649")
        }
    }

    /**
     * Scans the last 64 KiB, or the whole file if it is smaller, backwards. It starts 22 bytes
     * from the end, the minimum EOCD length, so the match nearest the end wins. Files shorter than
     * 22 bytes give null.
     */
    private fun findEocd(apk: RandomAccessFile): Long? {
        val apkSize = apk.length()
        val scanSize = minOf(apkSize, 65536L).toInt()
        val buf = ByteArray(scanSize)
        val start = apkSize - scanSize
        apk.seek(start)
        apk.readFully(buf)
        // EOCD signature: 0x06054B50
        for (i in scanSize - 22 downTo 0) {
            if (buf[i] == 0x50.toByte() && buf[i+1] == 0x4B.toByte() &&
                buf[i+2] == 0x05.toByte() && buf[i+3] == 0x06.toByte()) {
                return start + i
            }
        }
        return null
    }

    private fun readUInt32(file: RandomAccessFile): Long {
        val b = ByteArray(4); file.readFully(b)
        // Masking the sign-extended Int keeps large values positive: bytes FF FF FF FF give
        // 4294967295 rather than -1.
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).int.toLong() and 0xFFFFFFFF
    }

    private fun readUInt32Int(file: RandomAccessFile): Int {
        val b = ByteArray(4); file.readFully(b)
        // Keeps the signed Int so it can be compared directly with CUSTOM_ID.
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).int
    }

    /**
     * Reads the 8-byte little-endian size fields of the block and of each pair.
     */
    private fun readUInt64(file: RandomAccessFile): Long {
        val b = ByteArray(8); file.readFully(b)
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).long
    }
}
