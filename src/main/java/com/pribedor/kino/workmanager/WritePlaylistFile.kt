/*
 * Overwrites the file with the given playlist text as UTF-8, creating it when absent.
 */
package com.pribedor.kino.workmanager

import java.io.File

internal fun writePlaylistFile(localFile: File, rebuilt: String) {
    localFile.writeText(rebuilt)
}
