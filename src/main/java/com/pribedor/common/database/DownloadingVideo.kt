/*
 * Defines one video episode row in the download table; Room generates id when it is null on
 * insert.
 */
package com.pribedor.common.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows whose status is 0 are the ones that nextDownload picks from.
 */
@Entity
data class DownloadingVideo(@PrimaryKey(autoGenerate = true) val id: Int?, val video_id: Int, val episode_id: Int, val name: String,
                            val cn_name: String,
                            val posterUrl: String,
                            val url: String,
                            val isMultipleMovie: Boolean,
                            val flag_id: Int,
                            val episode_count: Int,
                            val status: Int)
