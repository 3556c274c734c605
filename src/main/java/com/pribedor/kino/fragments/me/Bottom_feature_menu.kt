/*
 * Connects the "me" page's lower feature buttons to their screens and to a share dialog. Each
 * action except help is passed as a lambda to checkLoginDialog. Help goes through openHelpPage,
 * whose branch depends on the app mode.
 */
package com.pribedor.kino.fragments.me

import android.content.Intent
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.topActivity
import com.pribedor.kino.activity.DownloadingPage
import com.pribedor.kino.activity.HeziSelectPage
import com.pribedor.kino.activity.HelpPage
import com.pribedor.kino.activity.MyCommentListPage
import com.pribedor.kino.activity.SendFeedbackPage
import com.pribedor.kino.activity.playpage.showShareIncomePointsDialog
import com.pribedor.kino.extensions.openCustomerService
import com.pribedor.kino.fragments.MePage
import com.pribedor.kino.popup.checkLoginDialog

fun MePage.init_bottom_feature_menu() {
    binding.apply {
        myCommentList.click {
            checkLoginDialog {
                startActivity(
                    Intent(requireContext(), MyCommentListPage::class.java)
                )
            }
        }
        sendFeedback.click {
            checkLoginDialog {
                startActivity(
                    Intent(requireContext(), SendFeedbackPage::class.java)
                )
            }
        }

        // sendFeedback1 repeats the sendFeedback action, so both views open the same screen the
        // same way.
        sendFeedback1.click {
            checkLoginDialog {
                startActivity(
                    Intent(requireContext(), SendFeedbackPage::class.java)
                )
            }
        }

        share.click {
            checkLoginDialog {
                // The dialog is shown on topActivity() rather than built from this fragment's own
                // context.
                topActivity().showShareIncomePointsDialog()
            }
        }

        // Both help views share openHelpPage, so their behaviour cannot drift apart.
        help.click { openHelpPage() }
        help1.click { openHelpPage() }

        buyHezi.click {
            checkLoginDialog {
                startActivity(
                    Intent(requireContext(), HeziSelectPage::class.java)
                )
            }
        }

        download.click {
            checkLoginDialog {
                startActivity(
                    Intent(requireContext(), DownloadingPage::class.java)
                )
            }
        }
    }
}

private fun MePage.openHelpPage() {
    // The flag is read on each tap, not when the listeners are set. In simple mode, customer
    // service opens directly without checkLoginDialog, and HelpPage is never started.
    if (AppContext.is_simple_mode) {
        openCustomerService(requireActivity())
    } else checkLoginDialog {
        startActivity(
            Intent(requireContext(), HelpPage::class.java)
        )
    }
}
