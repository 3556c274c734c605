/*
 * Casts the page's current video to a DLNA renderer on the network, for VIP users only, and then
 * turns a layout on the page into a remote for that renderer. The search listener feeds discovered
 * devices into the popup's list adapter. Tapping a row connects and sends play_url; a successful
 * send pauses local playback, shows the remote, wires its buttons to the device control and starts
 * a one-second position poll. The cast service is bound first. It is unbound when the popup closes
 * without a cast, or later when the remote is closed. tv_list_adapter and castPollJob are local
 * variables shared by the nested listeners and callbacks.
 */
package com.pribedor.kino.activity.shortvideo_player

import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.android.cast.dlna.dmc.DLNACastManager
import com.android.cast.dlna.dmc.OnDeviceRegistryListener
import com.android.cast.dlna.dmc.control.OnDeviceControlListener
import com.android.cast.dlna.dmc.control.ServiceActionCallback
import com.blankj.utilcode.util.VibrateUtils
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.tryCatch
import com.pribedor.common.extensions.visiable
import com.pribedor.kino.R
import com.pribedor.kino.activity.ShortVideoPlayPage
import com.pribedor.kino.activity.playpage.parseSeconds
import com.pribedor.kino.databinding.ItemTvListBinding
import com.pribedor.kino.popup.showBuyVipDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.lastchange.EventedValue
import org.fourthline.cling.support.model.PositionInfo
import org.fourthline.cling.support.model.TransportInfo
import org.fourthline.cling.support.model.TransportState

/**
 * For non-VIP users it only shows a toast and the purchase dialog and returns. No cast service is
 * bound and no popup is shown.
 */
fun ShortVideoPlayPage.init_tv_list() {
    if (!AppContext.isVipUser()) {
        showToast("ئالىي ئەزا بولغاندىن كېيىن ئىشلىتەلەيسىز")
        showBuyVipDialog()
        return
    }
    // Declared before the listeners so they can capture it. It stays null until the popup's
    // onCreate assigns it, so any device reported before then is skipped by the safe calls below.
    var tv_list_adapter: AppBaseViewBindingAdapter<Device<*, *, *>, ItemTvListBinding>? = null
    val search_listener = object : OnDeviceRegistryListener {
        override fun onDeviceAdded(device: Device<*, *, *>) {
            super.onDeviceAdded(device)
            AppLog.d("added", device.details.friendlyName)
            // The device is appended and the whole list is redrawn, so rows appear in the order
            // the registry reports them.
            tv_list_adapter?.add(device)
            tv_list_adapter?.notifyDataSetChanged()
        }

        override fun onDeviceRemoved(device: Device<*, *, *>) {
            super.onDeviceRemoved(device)
            AppLog.d("removed")
        }
    }
    // Passed to connectDevice for every tapped row. Its overrides only call super or log, so
    // connection events do not change the UI.
    val connection_listener = object : OnDeviceControlListener {
        override fun onConnected(device: Device<*, *, *>) {
            super.onConnected(device)
            AppLog.d("on connected")
        }

        override fun onDisconnected(device: Device<*, *, *>) {
            super.onDisconnected(device)
        }

        override fun onRendererVolumeChanged(volume: Int) {
            super.onRendererVolumeChanged(volume)
        }

        override fun onRendererVolumeMuteChanged(mute: Boolean) {
            super.onRendererVolumeMuteChanged(mute)
        }

        override fun onAvTransportStateChanged(state: TransportState) {
            super.onAvTransportStateChanged(state)
        }

        override fun onEventChanged(value: EventedValue<*>) {
            super.onEventChanged(value)
        }
    }
    // Binding happens before the registry listener is registered. Every path that ends the feature
    // later pairs this with an unbindCastService call.
    DLNACastManager.bindCastService(this)

    // Called from the delayed coroutine in show, not directly, so registration happens 500 ms
    // after the popup is requested.
    fun initSdk(listener: OnDeviceRegistryListener) {
        DLNACastManager.registerDeviceListener(listener)
    }

    // The remote's position poll for the current cast, if any.
    var castPollJob: Job? = null
    // Hides the remote, stops its position poll and releases the cast service. Exceptions from
    // unbinding are swallowed, so the layout is always hidden.
    fun dismisYaokongLayout() {
        binding.yaokongLayout.gone()
        castPollJob?.cancel()
        tryCatch {
            DLNACastManager.unbindCastService(this@init_tv_list)
        }
    }

    // These parameters shadow the outer listeners of the same names; the call at the bottom passes
    // those same objects in.
    fun show(
        connection_listener: OnDeviceControlListener,
        search_listener: OnDeviceRegistryListener,
    ) {
        // The popup's onCreate builds the list, and its onDismiss undoes the discovery
        // registration.
        createBottomPopup(R.layout.dialog_search_tv_list) {
            val dialog = this
            dialog.onCreate {
                // Closing only dismisses the popup; the cleanup runs in the onDismiss handler
                // below.
                dialog.findViewById<View>(R.id.close).click {
                    dialog.dismiss()
                }
                // Hidden the first time any row is bound, so the loading view stays up until at
                // least one device is listed.
                val loading_layout = dialog.findViewById<View>(R.id.loadingLayout)
                val recycler_view = dialog.findViewById<RecyclerView>(R.id.recyclerView)
                val refresh = dialog.findViewById<View>(R.id.refresh)
                refresh.click {

                }
                // Assigning the outer variable is what lets search_listener reach the list it
                // fills.
                tv_list_adapter = createViewBindingRecyclerAdapter {
                    onCreate { layoutInflater, parent ->
                        ItemTvListBinding.inflate(layoutInflater, parent, false)
                    }
                    onBindViewHolder { holder, position, item ->
                        loading_layout.gone()
                        item?.let { device ->
                            holder.binding.title.text = device.details.friendlyName ?: "未知"
                            holder.itemView.click {
                                // If connectDevice returns null the tap does nothing: no toast,
                                // and the popup stays open.
                                val control = DLNACastManager.connectDevice(
                                    item,
                                    connection_listener,
                                )
                                if (control != null) {
                                    // Recorded before the URI is sent, so it is set even when the
                                    // send later fails.
                                    tvConnectedDevice = device
                                    // The title sent with the URL is the detail's name, or
                                    // "unknown" when the detail or its name is null.
                                    control.setAVTransportURI(
                                        play_url,
                                        detail.value?.name ?: "unknown",
                                        object : ServiceActionCallback<Unit> {
                                            // The remote is shown before the popup is dismissed.
                                            // The onDismiss handler checks the remote's
                                            // visibility, so this order is what keeps the cast
                                            // service bound while the remote is in use.
                                            override fun onSuccess(result: Unit) {
                                                AppLog.d("onSuccess")
                                                binding.yaokongLayout.show()
                                                currentPlayer?.gsyVideoManager?.pause()
                                                dialog.dismiss()
                                                // Back closes the remote and resumes local playback
                                                // but sends no pause, so the renderer is only
                                                // disconnected. Power off differs by pausing the
                                                // renderer first.
                                                binding.yaokong.back.click {
                                                    dismisYaokongLayout()
                                                    currentPlayer?.gsyVideoManager?.start()
                                                    DLNACastManager.disconnectDevice(device)
                                                }
                                                binding.yaokong.powerOff.click {
                                                    VibrateUtils.vibrate(50)
                                                    control.pause()
                                                    dismisYaokongLayout()
                                                    currentPlayer?.gsyVideoManager?.start()
                                                    DLNACastManager.disconnectDevice(device)
                                                }
                                                binding.yaokong.volumeUp.click {
                                                    VibrateUtils.vibrate(20)
                                                    // Reads the renderer's current volume and sets it 5
                                                    // higher, e.g. 30 becomes 35. If the read fails,
                                                    // nothing is sent.
                                                    control.getVolume(object :
                                                        ServiceActionCallback<Int> {
                                                        override fun onSuccess(result: Int) {
                                                            control.setVolume(result + 5)
                                                        }

                                                        override fun onFailure(msg: String) {}
                                                    })
                                                }
                                                binding.yaokong.volumeDown.click {
                                                    VibrateUtils.vibrate(20)
                                                    control.getVolume(object :
                                                        ServiceActionCallback<Int> {
                                                        override fun onSuccess(result: Int) {
                                                            // Clamped at zero: 12 becomes 7, while 3 becomes 0
                                                            // instead of -2.
                                                            if (result - 5 >= 0) {
                                                                control.setVolume(result - 5)
                                                            } else {
                                                                control.setVolume(0)
                                                            }
                                                        }

                                                        override fun onFailure(msg: String) {}
                                                    })
                                                }
                                                binding.yaokong.left.click {
                                                    VibrateUtils.vibrate(20)
                                                    // Example: relTime 0:01:30 gives 90 s, i.e. 90000
                                                    // ms, and a seek to 80000 ms. If relTime cannot be
                                                    // parsed, the early return skips the seek.
                                                    control.getPositionInfo(object :
                                                        ServiceActionCallback<PositionInfo> {
                                                        override fun onSuccess(result: PositionInfo) {
                                                            // relTime is H:MM:SS, converted to milliseconds
                                                            val current = (parseSeconds(result.relTime) ?: return) * 1000
                                                            AppLog.d(current)
                                                            control.seek(current - (10 * 1000))
                                                        }
                                                        override fun onFailure(msg: String) {}
                                                    })
                                                }
                                                binding.yaokong.right.click {
                                                    VibrateUtils.vibrate(20)
                                                    control.getPositionInfo(object :
                                                        ServiceActionCallback<PositionInfo> {
                                                        override fun onSuccess(result: PositionInfo) {
                                                            AppLog.d(result.relTime)
                                                            // Same as the left button but forward: 0:01:30 seeks
                                                            // to 100000 ms.
                                                            val current = (parseSeconds(result.relTime) ?: return) * 1000
                                                            AppLog.d(current)
                                                            control.seek(current + (10 * 1000))
                                                        }
                                                        override fun onFailure(msg: String) {}
                                                    })
                                                }
                                                // Only releasing the thumb sends a seek. Moving it
                                                // or touching it does nothing, so dragging does not
                                                // flood the renderer with requests.
                                                binding.yaokong.progress.setOnSeekBarChangeListener(object :
                                                    SeekBar.OnSeekBarChangeListener {
                                                    override fun onProgressChanged(
                                                        seekBar: SeekBar?, progress: Int, fromUser: Boolean
                                                    ) {

                                                    }
                                                    override fun onStartTrackingTouch(seekBar: SeekBar?) {

                                                    }
                                                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                                        seekBar?.let { bar ->
                                                            control.getPositionInfo(object :
                                                                ServiceActionCallback<PositionInfo> {
                                                                override fun onSuccess(result: PositionInfo) {
                                                                    // Example: duration 0:10:00 gives 600000 ms, and
                                                                    // progress 25 gives 25 * 600000 / 100 = 150000 ms.
                                                                    // The multiplication comes before the division so
                                                                    // the Long math keeps precision.
                                                                    val total = (parseSeconds(result.trackDuration) ?: return) * 1000
                                                                    // Seek bar progress is a percentage of the track length
                                                                    val current = (bar.progress).toLong() * total / 100
                                                                    control.seek(current)
                                                                }
                                                                override fun onFailure(msg: String) {}
                                                            })
                                                        }
                                                    }
                                                })
                                                // Poll the renderer every second to update the remote's time and progress
                                                castPollJob?.cancel()
                                                // Launched in the popup's lifecycleScope, and
                                                // cancelling the previous job first keeps a single
                                                // poll running after a repeated cast.
                                                castPollJob = dialog.lifecycleScope.launch {
                                                    // The first position request is sent one second
                                                    // after the cast succeeds.
                                                    delay(1000)
                                                    // Each tick sends one position request and then
                                                    // waits 1 s. The loop ends when the remote is closed,
                                                    // a new cast starts, or its scope is cancelled.
                                                    while (true) {
                                                        control.getPositionInfo(object :
                                                            ServiceActionCallback<PositionInfo> {
                                                            override fun onSuccess(result: PositionInfo) {
                                                                // The raw time strings are shown before parsing, so
                                                                // the labels update even when a value cannot be
                                                                // parsed.
                                                                binding.yaokong.current.text =
                                                                    result.relTime
                                                                binding.yaokong.total.text =
                                                                    result.trackDuration
                                                                val current = (parseSeconds(result.relTime) ?: return) * 1000
                                                                val total = (parseSeconds(result.trackDuration) ?: return) * 1000
                                                                // Skips the update when the duration is zero,
                                                                // avoiding division by zero. Example: 90000 * 100 /
                                                                // 600000 sets progress to 15.
                                                                if (total > 0) {
                                                                    val ratio =
                                                                        current * 100 / total
                                                                    binding.yaokong.progress.setProgress(
                                                                        ratio.toInt()
                                                                    )
                                                                }
                                                            }
                                                            override fun onFailure(msg: String) {}
                                                        })
                                                        delay(1000)
                                                    }
                                                }
                                                // OK toggles playback: PLAYING pauses and
                                                // PAUSED_PLAYBACK plays. Any other state, such as
                                                // STOPPED or TRANSITIONING, is ignored.
                                                binding.yaokong.ok.click {
                                                    VibrateUtils.vibrate(20)
                                                    control.getTransportInfo(object :
                                                        ServiceActionCallback<TransportInfo> {
                                                        override fun onSuccess(result: TransportInfo) {
                                                            AppLog.d(result.currentTransportState.name)
                                                            if (result.currentTransportState == TransportState.PLAYING) {
                                                                control.pause()
                                                            } else if (result.currentTransportState == TransportState.PAUSED_PLAYBACK) {
                                                                control.play()
                                                            }
                                                        }
                                                        override fun onFailure(msg: String) {}
                                                    })
                                                }
                                            }

                                            // On failure only a toast is shown: the popup stays
                                            // open and tvConnectedDevice keeps the tapped device.
                                            override fun onFailure(msg: String) {
                                                AppLog.d("onFailure")
                                                showToast("مەسىلە كۆرۈلدى")
                                            }

                                        })

                                }
                            }
                        }
                    }
                }
                // The adapter is attached only here, after all its callbacks are set up.
                recycler_view.adapter = tv_list_adapter
                runOnUiThread {

                }
            }
            // The search listener is always unregistered. The service is unbound only when the
            // remote is hidden, i.e. the popup closed without a successful cast; otherwise
            // dismisYaokongLayout unbinds it later.
            dialog.onDismiss {
                AppLog.d("TV Dialog On Dismiss")
                DLNACastManager.unregisterListener(search_listener)
                if (!binding.yaokongLayout.visiable) {
                    tryCatch {
                        DLNACastManager.unbindCastService(this@init_tv_list)
                    }
                }
            }
        }
        // Runs in the page's lifecycleScope, so registration still happens if the popup closes
        // within the 500 ms.
        lifecycleScope.launch {
            delay(500)
            initSdk(search_listener)
        }
    }
    // Showing the popup is the last step, after the service is bound and both listeners exist.
    show(connection_listener, search_listener)
}
