/*
 * Builds one Room database when this file's class is first loaded, taking the application from
 * topActivity().
 */
@file:JvmName("AppDataBaseKt")

package com.pribedor.common.database

import androidx.room.Room
import com.pribedor.common.extensions.topActivity

val appDB: AppDatabase = Room.databaseBuilder(
    topActivity().application,
    AppDatabase::class.java, "downloading_video_database"
).build()
