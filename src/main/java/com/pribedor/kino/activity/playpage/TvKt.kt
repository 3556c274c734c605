/*
 * Casts the play page's video to a TV over DLNA. A bottom popup lists the renderers that discovery
 * finds, and picking one sends the current play URL to it. The page's remote layout then becomes
 * the controller for that renderer. init_tv_list builds the shared local state (the list adapter
 * and the position poll job), defines the helpers as local extension functions, and hooks the
 * video view's TV button, which binds the cast service and gates the popup on VIP status. The
 * discovery listener is registered only after the popup is built, so found devices go into its
 * adapter, and dismissing the popup unregisters it. The remote's buttons read renderer state
 * through async callbacks and derive volume, seek and progress values from it, with parseSeconds
 * turning H:MM:SS strings into seconds.
 */
package com.pribedor.kino.activity.playpage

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
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.tryCatch
import com.pribedor.common.extensions.visiable
import com.pribedor.kino.R
import com.pribedor.kino.activity.PlayPage
import com.pribedor.kino.databinding.ItemTvListBinding
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.popup.checkLoginDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.fourthline.cling.support.model.PositionInfo
import org.fourthline.cling.support.model.TransportInfo
import org.fourthline.cling.support.model.TransportState

/**
 * Sets tvSearchListener, which initSdk later reads, and installs the TV button handler. The
 * adapter and poll job below are locals captured by the nested functions and callbacks, so each
 * call creates its own pair, shared only by the closures made in that call.
 */
fun PlayPage.init_tv_list() {

    // Null until the popup's onCreate builds it; the discovery callbacks use safe calls, so any
    // device reported before then is not kept.
    var tvListAdapter: AppBaseViewBindingAdapter<org.fourthline.cling.model.meta.Device<*, *, *>, ItemTvListBinding>? =
        null
    // The remote's position poll for the current cast, if any.
    var castPollJob: Job? = null
    // Registered by initSdk after the popup is requested and unregistered in the popup's
    // onDismiss.
    tvSearchListener = object : OnDeviceRegistryListener {
        override fun onDeviceAdded(device: org.fourthline.cling.model.meta.Device<*, *, *>) {
            super.onDeviceAdded(device)
            AppLog.d("added",device.details.friendlyName)
            // Each found device is appended and the whole list redrawn; nothing here filters
            // repeats, so a device reported twice gets two rows.
            tvListAdapter?.add(device)
            tvListAdapter?.notifyDataSetChanged()
        }

        // Removal is only logged; the device's row stays in the list.
        override fun onDeviceRemoved(device: org.fourthline.cling.model.meta.Device<*, *, *>) {
            super.onDeviceRemoved(device)
            AppLog.d("removed")
        }
    }
    // Passed to connectDevice for each chosen renderer; every override only calls the default or
    // logs, so connection, state and volume events change no UI.
    val connectionListener = object : OnDeviceControlListener{
        override fun onAvTransportStateChanged(state: org.fourthline.cling.support.model.TransportState) {
            super.onAvTransportStateChanged(state)
        }

        override fun onConnected(device: org.fourthline.cling.model.meta.Device<*, *, *>) {
            super.onConnected(device)
            AppLog.d("on connected")

        }

        override fun onDisconnected(device: org.fourthline.cling.model.meta.Device<*, *, *>) {
            super.onDisconnected(device)

        }

        override fun onEventChanged(value: org.fourthline.cling.support.lastchange.EventedValue<*>) {
            super.onEventChanged(value)
        }

        override fun onRendererVolumeChanged(volume: Int) {
            super.onRendererVolumeChanged(volume)
        }

        override fun onRendererVolumeMuteChanged(muted: Boolean) {
            super.onRendererVolumeMuteChanged(muted)
        }
    }

    // Shared by the back and power-off buttons; resuming local playback and disconnecting the
    // device are left to those callers, which do both after this returns.
    fun PlayPage.dismisYaokongLayout() {
        val yaokongLayout = binding.yaokongLayout
        yaokongLayout.gone()
        castPollJob?.cancel()
        // Hides the remote, stops its position poll and releases the cast service. Any exception
        // from unbinding is swallowed so closing the remote cannot crash the page.
        tryCatch { DLNACastManager.unbindCastService(this) }
    }

    // Used when the user is not VIP: shows a toast, then runs checkLoginDialog with showBuyVip as
    // its action.
    fun PlayPage.showBuyVipPrompt() {
        showToast(this@init_tv_list, "ئالىي ئەزا بولغاندىن كېيىن ئىشلىتەلەيسىز")
        checkLoginDialog {
            this@init_tv_list.showBuyVip()
        }
    }

    // Shows the TV device list popup and starts device discovery
    fun PlayPage.show() {
        // The popup body runs in onCreate, so the adapter exists only from then on; the discovery
        // listener registration is scheduled 500 ms later, below.
        createBottomPopup(R.layout.dialog_search_tv_list) {
                onCreate {
                    val loadingLayout = findViewById<View>(R.id.loadingLayout)
                    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                    findViewById<View>(R.id.close).click { dismiss() }

                    findViewById<View>(R.id.refresh)
                        .click {


                        }
                    // Assigning the shared variable lets tvSearchListener, created before the
                    // popup existed, feed rows into this list.
                    tvListAdapter =
                            createViewBindingRecyclerAdapter<ItemTvListBinding, org.fourthline.cling.model.meta.Device<*, *, *>> {
                                onCreate { inflater, parent ->
                                    ItemTvListBinding.inflate(inflater, parent, false)
                                }

                                // The first bound row hides the loading view, so it stays visible
                                // until discovery has found at least one device. A null device
                                // leaves its row as inflated.
                                onBindViewHolder { holder, _, bean ->
                                    loadingLayout.gone()
                                    bean?.let {
                                        holder.binding.title.text  = (it.details.friendlyName ?: "未知")
                                        holder.itemView.click {
                                            // Connecting can yield null, in which case the tap
                                            // does nothing; otherwise the device is recorded and
                                            // the play URL with the video's name is sent as the
                                            // cast source.
                                            val control = DLNACastManager.connectDevice(
                                                bean,
                                                connectionListener
                                            )
                                            control?.let {
                                                this@init_tv_list.tvConnectedDevice = bean
                                                //投屏
                                                control.setAVTransportURI(this@init_tv_list.dataPlayInfo.url,(detail.value as VideoDetailBean).name ?: "unknown",object : ServiceActionCallback<Unit> {
                                                    // Runs only once the renderer accepts the URI: the
                                                    // remote replaces the local player, which is paused,
                                                    // and the device list closes. Every remote control
                                                    // below drives this same control object.
                                                    override fun onSuccess(result: Unit) {
                                                        binding.yaokongLayout.show()
                                                        binding.videoview.getGSYVideoManager().pause()
                                                        dismiss()
                                                        // Back ends the cast on the phone side: the remote
                                                        // and its poll stop, local playback resumes and the
                                                        // device is disconnected, while the renderer itself
                                                        // is sent no stop or pause.
                                                        binding.yaokong!!.back.click {
                                                            dismisYaokongLayout()

                                                            binding.videoview.getGSYVideoManager().start()
                                                            DLNACastManager.disconnectDevice(bean)
                                                        }
                                                        // Power-off differs from back only by pausing the
                                                        // renderer first, after a longer vibration.
                                                        binding.yaokong!!.powerOff.click {
                                                            VibrateUtils.vibrate(50)
                                                            control.pause()

                                                            dismisYaokongLayout()
                                                            binding.videoview.getGSYVideoManager().start()
                                                            DLNACastManager.disconnectDevice(bean)
                                                        }
                                                        // Volume is read and then set in two async steps,
                                                        // and a failed read does nothing; up adds 5 to the
                                                        // level reported, so 40 becomes 45.
                                                        binding.yaokong!!.volumeUp.click {
                                                            VibrateUtils.vibrate(20)
                                                            control.getVolume(object : ServiceActionCallback<Int> {
                                                                override fun onSuccess(result: Int) {
                                                                    control.setVolume( result + 5  )
                                                                }

                                                                override fun onFailure(msg: String) {


                                                                }

                                                            })
                                                        }
                                                        binding.yaokong!!.volumeDown.click {
                                                            VibrateUtils.vibrate(20)
                                                            control.getVolume(
                                                                object : ServiceActionCallback<Int> {
                                                                    override fun onSuccess(result: Int) {
                                                                        val volume = result - 5
                                                                        // Down subtracts 5 and clamps at zero: a level of 3
                                                                        // gives -2, so 0 is sent instead.
                                                                        if (volume >=0) {
                                                                            control.setVolume(volume)
                                                                        }else {
                                                                            control.setVolume(0)
                                                                        }
                                                                    }

                                                                    override fun onFailure(msg: String) {


                                                                    }

                                                                })
                                                        }
                                                        binding.yaokong!!.left.click {
                                                            VibrateUtils.vibrate(20)
                                                            control.getPositionInfo(object :
                                                                ServiceActionCallback<PositionInfo> {
                                                                override fun onSuccess(result: PositionInfo) {
                                                                    result?.let {
                                                                        // A relTime such as 0:12:30 gives 750 s, i.e. 750000
                                                                        // ms, and the seek goes to 740000. An unparsable
                                                                        // time returns from onSuccess without seeking.
                                                                        val progress = (parseSeconds(it.relTime) ?: return) * 1000
                                                                        AppLog.d(progress)
                                                                        control.seek(progress - 10_000)
                                                                    }

                                                                }

                                                                override fun onFailure(msg: String) {


                                                                }

                                                            })
                                                        }
                                                        // Same as left but 10 s forward, so 750000 ms
                                                        // becomes 760000; reading the position first means
                                                        // each tap steps from where the renderer is at that
                                                        // moment.
                                                        binding.yaokong!!.right.click {
                                                            VibrateUtils.vibrate(20)
                                                            control.getPositionInfo(object :
                                                                ServiceActionCallback<PositionInfo> {
                                                                override fun onSuccess(result: PositionInfo) {
                                                                    result?.let {
                                                                        AppLog.d( it.relTime )
                                                                        val progress = (parseSeconds(it.relTime) ?: return) * 1000
                                                                        AppLog.d(progress)
                                                                        control.seek(progress  + 10_000)
                                                                    }

                                                                }

                                                                override fun onFailure(msg: String) {


                                                                }

                                                            })
                                                        }
                                                        binding.yaokong!!.progress.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
                                                            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {


                                                            }

                                                            override fun onStartTrackingTouch(seekBar: SeekBar?) {

                                                            }

                                                            // Seeking waits for release, so a drag sends one
                                                            // seek; the bar value is read as a percentage of the
                                                            // track length fetched at that moment.
                                                            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                                                seekBar?.let { bar ->
                                                                    control.getPositionInfo(object :
                                                                        ServiceActionCallback<PositionInfo> {
                                                                        override fun onSuccess(result: PositionInfo) {
                                                                            // parse progress
                                                                            result?.let { result ->
                                                                                val totalSeconds = parseSeconds(result.trackDuration) ?: return
                                                                                val totalProgress = totalSeconds * 1000;

                                                                                // Example: a 0:20:00 track is 1200000 ms, and a bar
                                                                                // at 25 gives 300000 ms. Multiplying before dividing
                                                                                // keeps the result exact to the millisecond, which
                                                                                // dividing first would lose.
                                                                                val requiredProgressInMilliSec = (bar.progress * totalProgress) / 100

                                                                                control.seek(requiredProgressInMilliSec)
                                                                            }
                                                                        }

                                                                        override fun onFailure(msg: String) {


                                                                        }

                                                                    })

                                                                }
                                                            }

                                                        })
                                                        // Polls the renderer once a second to refresh the
                                                        // remote's time labels and bar. The loop has no exit
                                                        // of its own and ends when the remote is closed, a
                                                        // new cast starts, or lifecycleScope is cancelled.
                                                        castPollJob?.cancel()
                                                        castPollJob = lifecycleScope.launch {
                                                            while (true) {
                                                                delay(1000)
                                                                control.getPositionInfo(object :
                                                                    ServiceActionCallback<PositionInfo> {
                                                                    override fun onSuccess(result: PositionInfo) {

                                                                        result?.let {
                                                                            binding.yaokong!!.current.text  = result.relTime
                                                                            binding.yaokong!!.total.text = result.trackDuration
                                                                            // The labels show the renderer's strings as
                                                                            // received. The bar moves only when both times
                                                                            // parse, and return here leaves just this callback,
                                                                            // so the loop keeps polling.
                                                                            val currentSeconds = parseSeconds(result.relTime) ?: return
                                                                            val totalSeconds = parseSeconds(result.trackDuration) ?: return
                                                                            val currentProgress = currentSeconds * 1000
                                                                            val totalProgress = totalSeconds * 1000
                                                                            if (totalProgress > 0) {
                                                                                // Percent of the track played: 300 s of 1200 s gives
                                                                                // 30000000 / 1200000 = 25. The totalProgress check
                                                                                // avoids dividing by zero when the renderer reports
                                                                                // a zero duration.
                                                                                val progress = ((currentProgress * 100) / totalProgress).toInt()
                                                                                binding.yaokong!!.progress.progress = progress
                                                                            }
                                                                        }

                                                                    }

                                                                    override fun onFailure(msg: String) {


                                                                    }

                                                                })
                                                            }

                                                        }
                                                        // OK asks the renderer for its state before
                                                        // toggling: PLAYING pauses, PAUSED_PLAYBACK resumes,
                                                        // and any other state, such as STOPPED, does
                                                        // nothing.
                                                        binding.yaokong!!.ok.click {
                                                            VibrateUtils.vibrate(20)
                                                            control.getTransportInfo(object :
                                                                ServiceActionCallback<TransportInfo> {
                                                                override fun onSuccess(result: TransportInfo) {
                                                                    AppLog.d(result.currentTransportState.name)
                                                                    if ( result.currentTransportState == TransportState.PLAYING ) {
                                                                        control.pause()
                                                                    }else if (result.currentTransportState == TransportState.PAUSED_PLAYBACK) {
                                                                        control.play()
                                                                    }
                                                                }

                                                                override fun onFailure(msg: String) {


                                                                }

                                                            })

                                                        }


                                                    }

                                                    // If the renderer rejects the URI, only a toast is
                                                    // shown; the popup stays open and tvConnectedDevice
                                                    // keeps the device set before the call.
                                                    override fun onFailure(msg: String) {


                                                        showToast(this@init_tv_list,"مەسىلە كۆرۈلدى" )
                                                    }

                                                })

                                            }
                                        }
                                    }


                                }
                            }


                     recyclerView.adapter = tvListAdapter

                }
                // Stops discovery updates from reaching the adapter. The cast service is unbound
                // here only when no remote is showing; while a cast runs it stays bound until
                // dismisYaokongLayout releases it.
                onDismiss {
                    AppLog.d("TV Dialog On Dismiss")
                    tvSearchListener?.let {
                        DLNACastManager.unregisterListener(it)

                    }
                    if (!binding.yaokongLayout.visiable) {
                        tryCatch { DLNACastManager.unbindCastService(this@init_tv_list) }
                    }

                }
            }

        // Registers the discovery listener half a second after the popup is requested; by then
        // onShowTvDialog has already called bindCastService.
        lifecycleScope.launch {
            delay(500)
            initSdk(this@init_tv_list)
        }

    }
        // Fetches user info from the server before reading the VIP flag, so a cached non-VIP value
        // gets one more check.
        fun PlayPage.checkVipAndShowTvList() {
            lifecycleScope.launch {
                api_get_user_info()

                if (AppContext.isVipUser()) {
                    show()
                }else {
                    showBuyVipPrompt()
                }
            }
        }
    // 1. Listen for tv search button event
    binding.videoview.onShowTvDialog {


        // Binding comes first on every path, before any VIP check, so the service is bound by the
        // time show schedules the listener registration.
        DLNACastManager.bindCastService(this@init_tv_list)


        // In full screen the page leaves full screen, waits one second, then always refreshes user
        // info before checking VIP.
        if ( binding.videoview.isFullScreen()) {
            // 1. Exit full-screen
            lifecycleScope.launch {
                binding.videoview.backFromFull()

                delay(1000)
                api_get_user_info()
                if (AppContext.isVipUser()) {

                    show()

                }else{
                    showBuyVipPrompt()
                }

            }
            // 2. Wait for 1 sec
            // 3. Show TV searching list

        }else{

            // Outside full screen a cached VIP flag opens the list at once, while a false flag is
            // rechecked against the server before the purchase prompt can appear.
            if (AppContext.isVipUser()) {

                show()
            }else{
                // ئەگەر VIP ئىشلەتكۈچى بولسا tv list نى كۆرسىت .
                // ئەگەر vip ئىشلەتكۈچى بولمىسا بولمايدىغانلىقىنى بىلدۈر
                checkVipAndShowTvList( )
            }

        }




    }
}

/**
 * Hands the page's tvSearchListener, set by init_tv_list, to the cast manager so discovered
 * devices reach the list adapter.
 */
private fun initSdk(activity: PlayPage) {
    // Init cast sdk
    DLNACastManager.registerDeviceListener(activity.tvSearchListener)

}

// Parses H:MM:SS, ignoring any fractional seconds; returns null when the text is not a time.
internal fun parseSeconds(time: String?): Long? {
    // The return inside map leaves parseSeconds itself, since map is inline, so one non-numeric
    // part makes the whole result null. Example: 1:02:03.500 drops .500 and splits into 1, 2 and
    // 3.
    val parts = time?.substringBefore('.')?.split(":")?.map { it.toLongOrNull() ?: return null } ?: return null
    // Exactly three parts are required: 1:02:03 gives 3600 + 120 + 3 = 3723, while 02:03 gives
    // null.
    return if (parts.size == 3) parts[0] * 3600 + parts[1] * 60 + parts[2] else null
}
