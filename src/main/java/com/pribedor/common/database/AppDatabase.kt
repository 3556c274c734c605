/*
 * Declares the Room database at schema version 1, with DownloadingVideo as its only table.
 */
package com.pribedor.common.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DownloadingVideo::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadingVideoDao
}
