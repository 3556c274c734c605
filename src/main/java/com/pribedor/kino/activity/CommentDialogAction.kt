/*
 * When invoked, opens the comment list dialog for page.video_id as read at that moment.
 */
package com.pribedor.kino.activity

import com.pribedor.kino.extensions.show_comment_dialog_list

internal class CommentDialogAction(private val page: ShortVideoPlayPage) : () -> Unit {
    override fun invoke() {
        page.show_comment_dialog_list(page.video_id)
    }
}
