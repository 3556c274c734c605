/*
 * Runs a points page: onCreate reads the required ad-view count from app config, ties the scroll
 * position to the header's corner radius and color, builds the check-in day and exchange gift
 * adapters, and starts LoadData. LoadData fetches the check-in home data on the IO dispatcher and
 * hands the result to login, success and error handlers. The share button opens a bottom popup
 * that reads the `detail` field, reuses the gift adapter and creates pointQuestAdapter, which
 * onWechatPay later searches. EventBus registration in onStart and removal in onDestroy bound when
 * share, task and pay events arrive.
 */
package com.pribedor.kino.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NotificationUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.dialog.createBasePopup
import com.pribedor.common.dialog.createBottomPopup
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.common.http.handleException
import com.pribedor.common.http.login
import com.pribedor.common.http.success
import com.pribedor.kino.R
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.CheckinHome
import com.pribedor.kino.beans.CheckinHome.CheckinDaysBean
import com.pribedor.kino.beans.CheckinHome.PointsExchangeGiftsBean
import com.pribedor.kino.beans.CheckinHome.PointsTasksBean
import com.pribedor.kino.beans.RenwuEvent
import com.pribedor.kino.beans.Wazipe
import com.pribedor.kino.databinding.ItemIncomePointsUserNonBinding
import com.pribedor.kino.databinding.ShareIncomePointsActivityBinding
import com.pribedor.kino.eventbus.WXShareMessageEvent
import com.pribedor.kino.eventbus.WechatPayEvent
import io.dcloud.ads.core.v2.reward.DCRewardAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareIncomePointsActivity : BaseViewBindingActivity<ShareIncomePointsActivityBinding>() {
  private var rewardAd: DCRewardAd? = null

  private var mttRewardVideoAd: TTRewardVideoAd? = null


  override fun initBinding(): ShareIncomePointsActivityBinding =
    ShareIncomePointsActivityBinding.inflate(layoutInflater)

  /**
   * Interpolates each ARGB channel linearly, so ratio 0 gives color1 and ratio 1 gives color2. For
   * alphas 255 and 0 at ratio 0.5 the result is 127, because toInt truncates 127.5.
   */
  private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
    val inverseRatio = 1f - ratio
    val a = (Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio).toInt()
    val r = (Color.red(color1) * inverseRatio + Color.red(color2) * ratio).toInt()
    val g = (Color.green(color1) * inverseRatio + Color.green(color2) * ratio).toInt()
    val b = (Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio).toInt()
    return Color.argb(a, r, g, b)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val config = appViewModel.app_config_data.value
    // A missing setting falls back to "0", so the field's default of 3 never survives onCreate. A
    // non-numeric string makes toInt throw.
    totalAdViewsRequired = (config?.uni_ad_config?.points_page_reward_ad_count?:"0").toInt()
    updateAdViewCountText()
    val bigRadius = resources.getDimension(R.dimen._20dp) // 20dp
    val maxScroll = 100f
    binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
      val range = maxScroll - scrollY.coerceAtMost(maxScroll.toInt())
      // Shrinks the corners linearly. At scrollY 25 the radius is 75% of 20dp, and at 100px or
      // more it is 0.
      val radius = bigRadius * (range / maxScroll)
      val bg2 = binding.backgroundShape.shapeDrawableBuilder
      bg2.setTopLeftRadius(radius)
      bg2.setTopRightRadius(radius)
      bg2.intoBackground()

      // 颜色渐变
      val startColor =
        resources.getColor(com.pribedor.common.R.color.app_color, null)
      val endColor =
        resources.getColor(com.pribedor.common.R.color.point_bg, null)
      // Reaches the end color after 200px. At scrollY 50 the ratio is 0.25.
      val colorRatio = scrollY.coerceAtMost(200) / 200f // 200px内完成渐变

      val blendedColor = blendColors(startColor, endColor, colorRatio)
      binding.headerBg.setBackgroundColor(blendedColor)
    }

    GridLayoutManager(this, 4).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int = 1
    }

    pointTopAdapter = createRecyclerAdapter<CheckinDaysBean>(R.layout.point_item) {
      onBindViewHolder(DayItemBinder(this@ShareIncomePointsActivity))
    }

    pointGiftsAdapter =
      createRecyclerAdapter<PointsExchangeGiftsBean>(R.layout.point_exchange_item) {
        onBindViewHolder(ExchangeItemBinder(this@ShareIncomePointsActivity))
      }
    // The page list and the share dialog share this one adapter instance.
    binding.pointExchangeShapeRecyclerView.adapter = pointGiftsAdapter
    // Starts the endless pulse on the share button.
    binding.shareIncomePoints.apply { startScaleAnimation(this) }
    lifecycleScope.launch {
      LoadData()
    }
    binding.shareIncomePoints.click {
      showShareIncodePointDialog()
    }
    binding.pointDetail.click {
      startActivity(Intent(this, PointsDetail::class.java))
    }
  }

  /**
   * Only the share dialog reads this field, and it does nothing while the field is null. Once it
   * is set, points_tasks and points_exchange_gifts must be non-null, because the dialog
   * dereferences both with !!.
   */
  var detail: CheckinHome? = null
  var pointTopAdapter: AppBaseAdapter<CheckinDaysBean>? = null
  var pointGiftsAdapter: AppBaseAdapter<PointsExchangeGiftsBean>? = null
  var pointQuestAdapter: AppBaseAdapter<PointsTasksBean>? = null

  fun showShareIncodePointDialog() {
    createBottomPopup(R.layout.dialog_share_income_point) {
      onCreate {
        detail?.let {
          // Only unfinished tasks are offered in the dialog.
          var pointsTasksBeans = it.points_tasks!!.filter { !it.completed }
          val catalog = pointsTasksBeans.getOrNull(0)?.type
          // If the first two open tasks are give_gift then exchange, the whole list is reversed,
          // not just swapped. For example, [give_gift, exchange, open_vip] becomes [open_vip,
          // exchange, give_gift].
          if (catalog == "give_gift") {
            if (pointsTasksBeans.getOrNull(1)?.type == "exchange") {
              pointsTasksBeans = pointsTasksBeans.reversed()
            }
          }
          findViewById<RecyclerView>(R.id.pointExchangeShapeRecyclerView).apply {
            layoutManager = GridLayoutManager(this@ShareIncomePointsActivity, 5)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
              override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
              ) {
                // Adds an 18px gap below every grid cell.
                outRect.bottom = 18
              }
            })
            // An empty gift list still shows one cell: a fresh adapter holding a single default
            // PointsExchangeGiftsBean. Otherwise the page's shared adapter is used.
            adapter = if (it.points_exchange_gifts!!.isEmpty()) {
              var detail_is_null = listOf(PointsExchangeGiftsBean())
              createRecyclerAdapter<PointsExchangeGiftsBean>(R.layout.point_exchange_item) {
                onBindViewHolder(ExchangeItemBinder(this@ShareIncomePointsActivity))
              }.apply { submitList(detail_is_null) }
            } else pointGiftsAdapter
          }
          // The adapter is replaced each time the popup is created. Until then it stays null, and
          // onWechatPay finds no task to act on.
          pointQuestAdapter =
            createRecyclerAdapter<PointsTasksBean>(R.layout.point_quest_item) {
              onBindViewHolder(PointQuestBinder(this@ShareIncomePointsActivity))
            }.apply { submitList(pointsTasksBeans) }

          findViewById<RecyclerView>(R.id.share_income_points_ad_recycler_View).apply {
            layoutManager = LinearLayoutManager(this@ShareIncomePointsActivity)
            adapter = pointQuestAdapter


          }
        }
      }
    }
  }



  /**
   * Binds five empty strings, so UserPointsBinder always gets exactly five rows whatever the data.
   */
  fun initPointsUser() {
    val ad = object {}
    binding.pointsUser.adapter =
      createViewBindingRecyclerAdapter<ItemIncomePointsUserNonBinding, String> {
        onCreate { inflater, parent -> ItemIncomePointsUserNonBinding.inflate(inflater, parent, false) }
        onBindViewHolder(UserPointsBinder(this@ShareIncomePointsActivity))
      }.apply {
        submitList(listOf("", "", "", "", ""))
      }


    binding.shareIncodePointsMoreButton.click {
      startActivity(Intent(this, PointsMembersActivity::class.java))
    }

  }



  /**
   * Shows loading in emptyLayout and runs fetchCheckinHome off the main thread. It then chains the
   * login, success and error handlers on the result. Thrown exceptions go to handleException,
   * which gets a ReloadAction for retrying.
   */
  fun LoadData() {
    launch(block = {
      binding.emptyLayout.showLoading()
      val result = withContext(Dispatchers.IO) {
        fetchCheckinHome()
      }
      result
        .login(LoadDataLogoutHandler(this@ShareIncomePointsActivity))
        .success(LoadDataApplyHandler(this@ShareIncomePointsActivity,result))
        .err(LoadDataErrorHandler(this@ShareIncomePointsActivity))
    }, onError = {
      it.handleException(binding.emptyLayout, ReloadAction(this@ShareIncomePointsActivity))
    })
  }

  override fun onResume() {
    super.onResume()
    // Acts only when system notifications are off and a positive wazipe_id has been set. The
    // Wazipe call then runs between loading() and loaded().
    if (!NotificationUtils.areNotificationsEnabled() && (wazipe_id > 0)) {

      launch(block = {
        loading()
        Wazipe(wazipe_id, ResumeReloadAction(this@ShareIncomePointsActivity))
        loaded()
      })
    }

  }

  /**
   * MAIN_ORDERED queues delivery on the main thread even when the event is posted from it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  fun onWxShare(event: WXShareMessageEvent) {
    // Failed shares are ignored. A successful share passes the current wazipe_id and a
    // ShareFriendPopupOpener to Wazipe.
    if (!event.success) {
      return
    }

    lifecycleScope.launch {
      Wazipe(wazipe_id, ShareFriendPopupOpener(this@ShareIncomePointsActivity))
    }
  }



  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  fun RenwuEvent(event: RenwuEvent) {
    var remwu_id = event.remwu_id;

  }

  /**
   * MAIN delivers on the main thread, and immediately when the event is posted from the main
   * thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onWechatPay(pay: WechatPayEvent) {
    if (pay.isCancel) {
      showToast("پۇل تۆلەش بىكار قىلىندى")
    } else {
      // Looks for the first open_vip task; if there is none, no popup appears. The !! throws if a
      // task checked before the match has a null type.
      pointQuestAdapter?.items?.firstOrNull { task -> task.type!!.contentEquals("open_vip") }?.also {
        createBasePopup(com.pribedor.common.R.layout.integral_dialog) {
          // Invokes the setup object with the popup as receiver.
          WechatPayPopupSetup(it, this@ShareIncomePointsActivity)(this)
        }
      }
    }

  }

  override fun onStart() {
    super.onStart()
    // onStart runs again after every onStop, and EventBus throws when an already registered
    // subscriber registers again, hence the check.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }



  override fun onDestroy() {
    super.onDestroy()
    // 注销 EventBus
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
  }

  // 广告观看计数相关
  var adViewCount = 0
  private var totalAdViewsRequired = 3
  var height=0
  var is_first_loaded=false

  /**
   * Zero keeps onResume from calling Wazipe.
   */
  var wazipe_id = 0
 var shareInfo = CheckinHome.ShareBean()

  /**
   * 显示广告观看通知
   */
  private fun showAdViewNotification() {
    // With 3 required and 1 viewed, remaining is 2 and a toast reports both numbers. At 3 or more
    // views the congratulation popup opens instead.
    val remaining = totalAdViewsRequired - adViewCount
    if (remaining > 0) {
      showToast("سىز $adViewCount قېتىم ئېلان كۆردىڭىز. يەنە $remaining قېتىم كۆرسىڭىز جۇغلانمىغا ئېرىشەلەيسىز.")
    } else {
      val message = "تەبرىكلەيمىز! سىز $totalAdViewsRequired قېتىم ئېلان كۆرۈپ بولدىڭىز ۋە جۇغلانمىغا ئېرىشتىڭىز!"
      createBasePopup(com.pribedor.common.R.layout.integral_dialog) {
        // remaining is zero or negative on this branch.
        AdViewNotificationPopup(
            message
            , this@ShareIncomePointsActivity
            , remaining)(this)
      }
    }
  }

  fun updateAdViewCountText() {
  }

  /**
   * Scales from 1 to 1.09 over 800ms and then back, forever, giving a 1.6s grow-and-shrink cycle.
   */
  private fun startScaleAnimation(view: View) {
    val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.09f)
    val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.09f)
    ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).apply {
      duration = 800
      repeatCount = ObjectAnimator.INFINITE
      repeatMode = ObjectAnimator.REVERSE
      start()
    }
  }

}
