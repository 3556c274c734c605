/*
 * A no-argument callback that asks the page to delete the captured task ids.
 */
package com.pribedor.kino.activity

internal class ConfirmDeleteAction(
    private val page: DownloadingEpisodePage,
    private val taskIds: List<String>
) : () -> Unit {
    override fun invoke() {
        page.deleteSelectedTasks(taskIds)
    }
}
