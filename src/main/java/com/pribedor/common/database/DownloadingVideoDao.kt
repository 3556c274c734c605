/*
 * Provides Room queries for the download queue: listing all rows, looking up by id, episode or
 * url, inserting, updating, deleting, and picking the next pending row.
 */
package com.pribedor.common.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DownloadingVideoDao {
    @Query("SELECT * FROM downloadingvideo")
    suspend fun getAll(): List<DownloadingVideo>

    /**
     * SQLite table names are case-insensitive, so this query and the lowercase one in getAll read
     * the same table.
     */
    @Query("SELECT * FROM DownloadingVideo where id = :id")
    suspend fun findById(id: Int): DownloadingVideo

    /**
     * Uses Room's default abort strategy, so inserting a row whose id already exists fails.
     */
    @Insert
    suspend fun insert(data: DownloadingVideo)

    @Query(
        """
        select * from DownloadingVideo where video_id = :videoId and episode_id = :episodeId
    """
    )
    suspend fun getByEpisodeId(videoId: Int, episodeId: Int): DownloadingVideo

    @Update
    suspend fun update(user: DownloadingVideo)

    @Delete
    suspend fun delete(user: DownloadingVideo)

    @Insert
    suspend fun insertAll(vararg users: DownloadingVideo)

    @Query("""
        select * from DownloadingVideo where status = 0
    """)
    /**
     * Returns whichever status-0 row SQLite yields first; with no ORDER BY, the choice among
     * several pending rows is not fixed.
     */
    suspend fun nextDownload(): DownloadingVideo

    @Query("""
        select * from DownloadingVideo where url = :url
    """)
    suspend fun findByUrl(url: String): DownloadingVideo
}
