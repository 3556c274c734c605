/*
 * Builds the concrete binding for page_play in three steps. It first scans the inflated tree into
 * a 68-slot array, using a static table of view ids, and then casts each slot into the superclass
 * fields. Finally it clears the view tags used during the scan. Slots 0 to 3 are absent from the
 * id table; the constructor still reads them and removes their tags. The layout declares no
 * variables or observable fields, so the dirty-flag cycle has nothing to refresh: invalidateAll
 * marks the binding dirty, and executeBindings only clears the mark.
 */
package com.pribedor.kino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribedor.kino.R;

public class PagePlayBindingImpl extends PagePlayBinding {

    /**
     * Stays null, so the scan uses no include table. The three nested bindings are instead created
     * in the constructor by calling bind on the views in slots 4, 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 4 to 67 are filled by
        // id, so a new view with an id needs an unused slot here, a larger slot count in the
        // public constructor, and a matching argument in the private one.
        sViewsWithIds = new SparseIntArray();
        // Slots 4, 5 and 6 hold the root views of nested layouts, which the private constructor
        // wraps with the bind method of their own binding class.
        sViewsWithIds.put(R.id.baxka_bolumliri, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.yaokong, 6);
        sViewsWithIds.put(R.id.statusbar, 7);
        sViewsWithIds.put(R.id.videoview_box, 8);
        sViewsWithIds.put(R.id.videoview, 9);
        sViewsWithIds.put(R.id.adsVideoPlayer, 10);
        sViewsWithIds.put(R.id.nativeAdContainerLayout, 11);
        sViewsWithIds.put(R.id.nativeAdContainer, 12);
        sViewsWithIds.put(R.id.mediaView, 13);
        sViewsWithIds.put(R.id.uniAdLayoutBack, 14);
        sViewsWithIds.put(R.id.uniAdLayoutOpenVip, 15);
        sViewsWithIds.put(R.id.videoAdDuration, 16);
        sViewsWithIds.put(R.id.adsVolume, 17);
        sViewsWithIds.put(R.id.nestedScrollView, 18);
        sViewsWithIds.put(R.id.openVipLayout, 19);
        sViewsWithIds.put(R.id.open_vip_dialog, 20);
        sViewsWithIds.put(R.id.vip_preview_time_counter, 21);
        sViewsWithIds.put(R.id.douban_num, 22);
        sViewsWithIds.put(R.id.video_name, 23);
        sViewsWithIds.put(R.id.tousu, 24);
        sViewsWithIds.put(R.id.video_type, 25);
        sViewsWithIds.put(R.id.video_country, 26);
        sViewsWithIds.put(R.id.video_year, 27);
        sViewsWithIds.put(R.id.descContainer, 28);
        sViewsWithIds.put(R.id.videoDescription, 29);
        sViewsWithIds.put(R.id.episode_list_card, 30);
        sViewsWithIds.put(R.id.kisimliri, 31);
        sViewsWithIds.put(R.id.show_episode_list, 32);
        sViewsWithIds.put(R.id.total_episode_count, 33);
        sViewsWithIds.put(R.id.episode_list, 34);
        sViewsWithIds.put(R.id.uniAdLayout, 35);
        sViewsWithIds.put(R.id.actionValueImage, 36);
        sViewsWithIds.put(R.id.downloadAndSubscribe, 37);
        sViewsWithIds.put(R.id.subscribe_layout, 38);
        sViewsWithIds.put(R.id.switchSubscribe, 39);
        sViewsWithIds.put(R.id.subscribers, 40);
        sViewsWithIds.put(R.id.download, 41);
        sViewsWithIds.put(R.id.downloading_progress, 42);
        sViewsWithIds.put(R.id.downloadIcon, 43);
        sViewsWithIds.put(R.id.shareIncomeMoney, 44);
        sViewsWithIds.put(R.id.toplam, 45);
        sViewsWithIds.put(R.id.show_video_toplam, 46);
        sViewsWithIds.put(R.id.toplam_list, 47);
        sViewsWithIds.put(R.id.actor_list_card, 48);
        sViewsWithIds.put(R.id.more, 49);
        sViewsWithIds.put(R.id.title, 50);
        sViewsWithIds.put(R.id.actorList, 51);
        sViewsWithIds.put(R.id.partListCard, 52);
        sViewsWithIds.put(R.id.chapter_more, 53);
        sViewsWithIds.put(R.id.chapter_title, 54);
        sViewsWithIds.put(R.id.videoPartList, 55);
        sViewsWithIds.put(R.id.moreRecommendVideos, 56);
        sViewsWithIds.put(R.id.relationVideoTitle, 57);
        sViewsWithIds.put(R.id.recommend_videos, 58);
        sViewsWithIds.put(R.id.commentListTitleContainer, 59);
        sViewsWithIds.put(R.id.commentListConatiner, 60);
        sViewsWithIds.put(R.id.commentList, 61);
        sViewsWithIds.put(R.id.commentIsEmpty, 62);
        sViewsWithIds.put(R.id.guide_pul_tapay, 63);
        sViewsWithIds.put(R.id.guideDownload, 64);
        sViewsWithIds.put(R.id.guideAudio, 65);
        sViewsWithIds.put(R.id.guideLight, 66);
        sViewsWithIds.put(R.id.guideTime, 67);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slot 2 view, kept for the same reason as mboundView1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * The value 68 is the size of the slot array: the highest index in the id table is 67, so
     * slots 0 to 67 are needed. A slot index at or above 68 would fall outside the array.
     */
    public PagePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array built by mapBindings is the only way the slot views reach the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass argument is a cast of one slot, in the superclass's parameter order. For
     * example, bindings[36] becomes actionValueImage, and bindings[0], the root, becomes
     * emptyLayout.
     */
    private PagePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            , (cn.pribedor.videoplayer.custom.AdsVideoPlayer) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , bindings[4] != null ? LayoutPlayPageBolumBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? LayoutPlaypageBottomBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (com.pribedor.common.widgets.night.ShapeLinearLayoutNight) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (com.gturedi.views.StatefulLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[65]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[64]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[66]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[63]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[31]
            , (com.qq.e.ads.nativ.MediaView) bindings[13]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[56]
            , (com.qq.e.ads.nativ.widget.NativeAdContainer) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[32]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[46]
            , (com.pribedor.common.widgets.StatusBarView) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.Switch) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (cn.pribedor.videoplayer.custom.PribedorVideoPlayer) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[21]
            , bindings[6] != null ? PageYaokongBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags that the scan read from the views in slots 0 to 3, so that later code
        // can use those tags for other purposes.
        this.emptyLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.yaokongLayout.setTag(null);
        // Records this binding on the root view, so that a later lookup from the root can find
        // this binding again.
        setRootTag(root);
        // Sets the flags to 0x1 and requests a first binding pass. Until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets the flags to the single full-invalidate bit rather than OR-ing bits in, because this
     * layout has no other flags. The lock keeps the write consistent with the reads in
     * hasPendingBindings and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any flag bit is set. After construction the flags are 0x1, so this
     * returns true until executeBindings resets them to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId, whatever object is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes no view values and only resets the flags under the lock. After this call,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
