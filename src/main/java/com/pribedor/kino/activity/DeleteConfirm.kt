/*
 * Confirmation callback that asks the page to delete the task ids captured at construction.
 */
package com.pribedor.kino.activity

internal class DeleteConfirm(
    private val page: DownloadingPage,
    private val taskIds: List<String>
) : () -> Unit {
    override fun invoke() {
        page.deleteSelectedTasks(taskIds)
    }
}
