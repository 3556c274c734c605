/*
 * Drives a one-time, five-step guide overlay on the play page and keeps progress in app
 * preferences. init_guide shows the first unfinished step, and each guide view's click marks its
 * step done and shows the next. getNextPlayPageGuideStep checks the flags in a fixed order, and
 * showPlayPageGuide leaves at most one guide visible.
 */
package com.pribedor.kino.activity.playpage

import androidx.lifecycle.lifecycleScope
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.setGone
import com.pribedor.common.extensions.show
import com.pribedor.kino.activity.PlayPage
import kotlinx.coroutines.launch

/**
 * 初始化播放页的引导界面
 */
fun PlayPage.init_guide() {
    // 根据先后顺序显示需要显示的引导界面
    lifecycleScope.launch {
        // Simple 模式下不会有引导
        if (AppContext.is_simple_mode) {
            // Simple mode ignores the flags, and passing null hides all five guide views.
            binding.run {
                shareIncomeMoney.gone()
                showPlayPageGuide(null)
            }
            return@launch
        }

        val nextStep = getNextPlayPageGuideStep()
        binding.run {
            // shareIncomeMoney visibility depends on whether the first step is the one shown, and
            // that step's click handler shows it again.
            shareIncomeMoney.setGone(nextStep == PlayPageGuideStep.PUL_TAPAY)
            showPlayPageGuide(nextStep)
        }
    }

    // 点击引导后标记该步骤已完成，并显示下一步引导
    binding.guidePulTapay.click {
        lifecycleScope.launch {
            // The flag must be written before recomputing, or getNextPlayPageGuideStep would
            // return this same step again.
            prefSet(AppPref.GUIDE_PLAY_PAGE_PUL_TAPAY, false)
            binding.shareIncomeMoney.show()
            val nextStep = getNextPlayPageGuideStep()
            showPlayPageGuide(nextStep)
        }
    }
    binding.guideDownload.click {
        lifecycleScope.launch {
            prefSet(AppPref.GUIDE_PLAY_PAGE_DOWNLOAD, false)
            val nextStep = getNextPlayPageGuideStep()
            showPlayPageGuide(nextStep)
        }
    }
    binding.guideAudio.click {
        lifecycleScope.launch {
            prefSet(AppPref.GUIDE_PLAY_PAGE_AUDIO, false)
            val nextStep = getNextPlayPageGuideStep()
            showPlayPageGuide(nextStep)
        }
    }
    binding.guideLight.click {
        lifecycleScope.launch {
            prefSet(AppPref.GUIDE_PLAY_PAGE_LIGHT, false)
            val nextStep = getNextPlayPageGuideStep()
            showPlayPageGuide(nextStep)
        }
    }
    // 最后一步，完成后不再显示引导
    binding.guideTime.click {
        lifecycleScope.launch {
            prefSet(AppPref.GUIDE_PLAY_PAGE_TIME, false)
            // There is no recompute here, so all guides are hidden even if an earlier flag were
            // still true.
            showPlayPageGuide(null)
        }
    }
}

/**
 * 获取下一个播放页引导步骤
 */
private suspend fun PlayPage.getNextPlayPageGuideStep(): PlayPageGuideStep? {
    // Each flag defaults to true, so an unset flag counts as unfinished. For example, with
    // PUL_TAPAY and DOWNLOAD false and AUDIO unset, the result is AUDIO.
    if (prefGet(AppPref.GUIDE_PLAY_PAGE_PUL_TAPAY, true)) {
        return PlayPageGuideStep.PUL_TAPAY
    }
    if (prefGet(AppPref.GUIDE_PLAY_PAGE_DOWNLOAD, true)) {
        return PlayPageGuideStep.DOWNLOAD
    }
    if (prefGet(AppPref.GUIDE_PLAY_PAGE_AUDIO, true)) {
        return PlayPageGuideStep.AUDIO
    }
    if (prefGet(AppPref.GUIDE_PLAY_PAGE_LIGHT, true)) {
        return PlayPageGuideStep.LIGHT
    }
    if (prefGet(AppPref.GUIDE_PLAY_PAGE_TIME, true)) {
        return PlayPageGuideStep.TIME
    }
    return null
}

/**
 * 显示指定播放页引导步骤
 */
private fun PlayPage.showPlayPageGuide(step: PlayPageGuideStep?) {
    // 显示引导
    binding.run {
        // Hiding all five first means only the requested guide stays visible, and null leaves them
        // all hidden.
        guidePulTapay.gone()
        guideDownload.gone()
        guideAudio.gone()
        guideLight.gone()
        guideTime.gone()
        when (step) {
            PlayPageGuideStep.PUL_TAPAY -> guidePulTapay.show()
            PlayPageGuideStep.DOWNLOAD -> guideDownload.show()
            PlayPageGuideStep.AUDIO -> guideAudio.show()
            PlayPageGuideStep.LIGHT -> guideLight.show()
            PlayPageGuideStep.TIME -> guideTime.show()
            else -> {
            }
        }
    }
}
