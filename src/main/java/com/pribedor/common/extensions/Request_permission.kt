/*
 * Shows a custom rationale popup and, once the user confirms, requests Android runtime permissions
 * through PermissionX. Most helpers first turn a Fragment or activity argument into a
 * FragmentActivity, check the current grant with checkSelfPermission, and run action at once if it
 * is already granted. Otherwise they call the generic showRequestPermissionDialog. Its yes
 * callback builds a PermissionMediator that matches the caller type and then requests the listed
 * permissions. The denial callbacks usually open the app's details or notification settings screen
 * so the user can grant access by hand.
 */
package com.pribedor.common.extensions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.pribedor.common.R
import com.pribedor.common.dialog.createBasePopup

/**
 * Show dialog for granting permissions.
 */
fun FragmentActivity.showRequestPermissionDialog(
    @DrawableRes image: Int,
    msg: String,
    yes: () -> Unit = {},
    no: () -> Unit = {},
) {
    // Views are found and bound inside the popup's onCreate callback. Both buttons dismiss the
    // popup before they call their callback, so a callback that opens another screen or dialog
    // runs after this popup is closed.
    createBasePopup(R.layout.dialog_request_permission, false, false) {
        val popup = this
        popup.onCreate {
            popup.findViewById<ImageView>(R.id.imageView).setImageResource(image)
            popup.findViewById<TextView>(R.id.msg).text = msg
            popup.findViewById<View>(R.id.yes).click {
                popup.dismiss()
                yes()
            }
            popup.findViewById<View>(R.id.no).click {
                popup.dismiss()
                no()
            }
        }
    }
}

/**
 * Shows the permission dialog for an activity or fragment; confirming requests [permissions]
 * and runs [action] if all are granted, [denied] otherwise.
 */
fun showRequestPermissionDialog(
    context: Any,
    @DrawableRes icon: Int,
    msg: String,
    permissions: List<String>,
    action: () -> Unit,
    denied: () -> Unit,
    no: () -> Unit = {},
) {
    // For a Fragment, requireActivity returns the host activity and throws if the fragment is
    // detached. Any other value is cast to FragmentActivity, so a plain Context or another type
    // throws ClassCastException here.
    val activity = when (context) {
        is Fragment -> context.requireActivity()
        else -> context as FragmentActivity
    }
    activity.showRequestPermissionDialog(icon, msg, {
        // The mediator is built from the original context, not the resolved activity, so a
        // fragment caller has PermissionX request through that fragment.
        val mediator = getPermissionMediator(context)
        // Only allGranted is read and the granted and denied lists are ignored. For example, if
        // two permissions are requested and only one is granted, denied runs.
        mediator.permissions(permissions).request { allGranted, _, _ ->
            if (allGranted) action()
            else denied()
        }
    }, no)
}

/**
 * Show dialog to camera access.
 */
fun showRequestCameraPermissionDialog(
    context: Any,
    no: () -> Unit = {},
    action: () -> Unit,
) {
    val activity = when (context) {
        is Fragment -> context.requireActivity()
        else -> context as FragmentActivity
    }
    // When CAMERA is already granted, no popup appears and action runs at once. If the user
    // confirms but then refuses, the app details settings screen opens.
    if (activity.checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
        showRequestPermissionDialog(context,
            R.drawable.camera,
            msg = activity.getString(R.string.camera_permission),
            listOf(Manifest.permission.CAMERA),
            action,
            { AppUtils.launchAppDetailsSettings() },
            no)
    } else action()
}

/**
 * Show dialog to call phone access.
 */
fun showRequestCallPhonePermissionDialog(
    context: Any,
    no: () -> Unit = {},
    action: () -> Unit,
) {
    val activity = when (context) {
        is Fragment -> context.requireActivity()
        else -> context as FragmentActivity
    }
    // Follows the same flow as the camera helper with CALL_PHONE: the popup appears only while the
    // permission is denied.
    if (activity.checkSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED) {
        showRequestPermissionDialog(context,
            R.drawable.baseline_call_24,
            msg = activity.getString(R.string.call_phone_permission),
            listOf(Manifest.permission.CALL_PHONE),
            action,
            { AppUtils.launchAppDetailsSettings() },
            no)
    } else action()
}

/**
 * Show dialog for access files.
 */
fun showRequestAlbumPermissionDialog(
    context: Any,
    no: () -> Unit = {},
    action: () -> Unit,
) {
    val activity = when (context) {
        is Fragment -> context.requireActivity()
        else -> context as FragmentActivity
    }
    val permissionMsg = activity.getString(R.string.albom_permission)
    // On API 33 and above, gallery access uses media permissions. Images and video are both
    // requested, yet only READ_MEDIA_IMAGES is checked beforehand. So if images are granted,
    // action runs without any prompt, and when the popup does show, action needs both permissions
    // granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (activity.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
            showRequestPermissionDialog(context,
                R.drawable.photo,
                permissionMsg,
                listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
                action,
                { AppUtils.launchAppDetailsSettings() },
                no)
        } else action()
    } else {
        // Below API 33, a single READ_EXTERNAL_STORAGE grant covers reading the gallery.
        if (activity.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            showRequestPermissionDialog(
                context,
                R.drawable.photo,
                permissionMsg,
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                action,
                { AppUtils.launchAppDetailsSettings() },
                no,
            )
        } else action()
    }
}

/**
 * Follows the same flow as the album helper but with a feedback-specific message. No no callback
 * is passed, so the default empty lambda is used and tapping no only closes the popup.
 */
fun showRequestProblemFeedbackAlbumPermissionDialog(context: Any, action: () -> Unit) {
    val activity = when (context) {
        is Fragment -> context.requireActivity()
        else -> context as FragmentActivity
    }
    val permissionMsg = activity.getString(R.string.albom_problem_feedback_permission)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (activity.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
            showRequestPermissionDialog(context,
                R.drawable.photo,
                permissionMsg,
                listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
                action,
                { AppUtils.launchAppDetailsSettings() })
        } else action()
    } else {
        if (activity.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            showRequestPermissionDialog(
                context,
                R.drawable.photo,
                permissionMsg,
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                action,
                { AppUtils.launchAppDetailsSettings() },
            )
        } else action()
    }
}

/**
 * Unlike the album helpers, this requests only READ_MEDIA_IMAGES on API 33 and above and uses the
 * save_folder icon. Tapping no only closes the popup.
 */
fun showRequestProblemSaveAlbumPermissionDialog(context: Any, action: () -> Unit) {
    val activity = when (context) {
        is Fragment -> context.requireActivity()
        else -> context as FragmentActivity
    }
    val permissionMsg = activity.getString(R.string.save_document_problem_feedback_permission)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (activity.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
            showRequestPermissionDialog(context,
                R.drawable.save_folder,
                permissionMsg,
                listOf(Manifest.permission.READ_MEDIA_IMAGES),
                action,
                { AppUtils.launchAppDetailsSettings() })
        } else action()
    } else {
        if (activity.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            showRequestPermissionDialog(
                context,
                R.drawable.save_folder,
                permissionMsg,
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                action,
                { AppUtils.launchAppDetailsSettings() }
            )
        } else action()
    }
}

/**
 * Show dialog for notification permissions.
 */
fun showRequestNotificationPermissionDialog(
    context: Any,
    action: () -> Unit,
    no: () -> Unit,
) {
    val activity = when (context) {
        is Fragment -> context.requireActivity()
        else -> context as FragmentActivity
    }
    val permissionMsg = activity.getString(R.string.notification_permission)
    // On API 33 and above, the popup is shown without a prior grant check, so it appears even when
    // POST_NOTIFICATIONS is already granted. If the request is refused, the app's notification
    // settings open, with EXTRA_APP_PACKAGE naming this package.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        showRequestPermissionDialog(context,
            R.drawable.notification,
            msg = permissionMsg,
            listOf(Manifest.permission.POST_NOTIFICATIONS),
            action,
            {
                val intent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                activity.startActivity(intent);
            },
            no)
    } else {
        // Below API 33 there is no runtime permission to request here. If notifications are
        // disabled, yes goes straight to notification settings. If they are enabled, nothing is
        // shown and action is not called.
        if (!NotificationUtils.areNotificationsEnabled()) {
            activity.showRequestPermissionDialog(R.drawable.notification, permissionMsg, {
                val intent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                activity.startActivity(intent);
            }, no)
        }
    }
}

/**
 * Picks the PermissionX entry point that matches the caller, either an activity or a fragment. Any
 * other value, including null, fails the Fragment cast and throws.
 */
private fun getPermissionMediator(context: Any?): PermissionMediator = when (context) {
    is FragmentActivity -> PermissionX.init(context)
    else -> PermissionX.init(context as Fragment)
}
