/*
 * Maps layout resource ids to generated binding classes for seventeen layouts. getDataBinder turns
 * an R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the matching
 * BindingImpl. getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString maps binding variable ids to names. collectDependencies returns the base
 * adapters library mapper and the common module mapper alongside this one.
 */
package com.pribedor.kino;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribedor.kino.databinding.DialogPlaypageDownloadListBindingImpl;
import com.pribedor.kino.databinding.DialogPlaypageEpisodeListBindingImpl;
import com.pribedor.kino.databinding.DialogPlaypageTousuBindingImpl;
import com.pribedor.kino.databinding.DialogPlaypageVideoToplamBindingImpl;
import com.pribedor.kino.databinding.DialogShareIncomeMoneyBindingImpl;
import com.pribedor.kino.databinding.DialogShareIncomePointBindingImpl;
import com.pribedor.kino.databinding.DialogShortplaypageSettingsBindingImpl;
import com.pribedor.kino.databinding.ItemKinopageCategoryBindingImpl;
import com.pribedor.kino.databinding.ItemKinopageTypeBindingImpl;
import com.pribedor.kino.databinding.PageKinolarBindingImpl;
import com.pribedor.kino.databinding.PageMeBindingImpl;
import com.pribedor.kino.databinding.PageMeOldBindingImpl;
import com.pribedor.kino.databinding.PagePlayBindingImpl;
import com.pribedor.kino.databinding.PageTiyatirlarBindingImpl;
import com.pribedor.kino.databinding.VipDialogItemVipMoneyBindingImpl;
import com.pribedor.kino.databinding.VipDialogItemVipMoneyOldBindingImpl;
import com.pribedor.kino.databinding.VipPageItemVipMoneyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. That leaves 0
   * free to mean "layout not handled here".
   */
  private static final int LAYOUT_DIALOGPLAYPAGEDOWNLOADLIST = 1;

  private static final int LAYOUT_DIALOGPLAYPAGEEPISODELIST = 2;

  private static final int LAYOUT_DIALOGPLAYPAGETOUSU = 3;

  private static final int LAYOUT_DIALOGPLAYPAGEVIDEOTOPLAM = 4;

  private static final int LAYOUT_DIALOGSHAREINCOMEMONEY = 5;

  private static final int LAYOUT_DIALOGSHAREINCOMEPOINT = 6;

  private static final int LAYOUT_DIALOGSHORTPLAYPAGESETTINGS = 7;

  private static final int LAYOUT_ITEMKINOPAGECATEGORY = 8;

  private static final int LAYOUT_ITEMKINOPAGETYPE = 9;

  private static final int LAYOUT_PAGEKINOLAR = 10;

  private static final int LAYOUT_PAGEME = 11;

  private static final int LAYOUT_PAGEMEOLD = 12;

  private static final int LAYOUT_PAGEPLAY = 13;

  private static final int LAYOUT_PAGETIYATIRLAR = 14;

  private static final int LAYOUT_VIPDIALOGITEMVIPMONEY = 15;

  private static final int LAYOUT_VIPDIALOGITEMVIPMONEYOLD = 16;

  /**
   * The highest index, 17, equals the number of entries in each of the two lookup tables.
   */
  private static final int LAYOUT_VIPPAGEITEMVIPMONEY = 17;

  /**
   * Keys are this package's R.layout ids and values are the local indices 1 to 17. The switch in
   * getDataBinder dispatches on those indices.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // To add a layout, it needs an entry here, a constant above, a case in getDataBinder and a tag
    // in InnerLayoutIdLookup. If the entry here is missing, getDataBinder returns null for that
    // layout; if the tag is missing, getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playpage_download_list, LAYOUT_DIALOGPLAYPAGEDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playpage_episode_list, LAYOUT_DIALOGPLAYPAGEEPISODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playpage_tousu, LAYOUT_DIALOGPLAYPAGETOUSU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_playpage_video_toplam, LAYOUT_DIALOGPLAYPAGEVIDEOTOPLAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_income_money, LAYOUT_DIALOGSHAREINCOMEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_income_point, LAYOUT_DIALOGSHAREINCOMEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shortplaypage_settings, LAYOUT_DIALOGSHORTPLAYPAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kinopage_category, LAYOUT_ITEMKINOPAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kinopage_type, LAYOUT_ITEMKINOPAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_kinolar, LAYOUT_PAGEKINOLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_me, LAYOUT_PAGEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_me_old, LAYOUT_PAGEMEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_play, LAYOUT_PAGEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_tiyatirlar, LAYOUT_PAGETIYATIRLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_dialog_item_vip_money, LAYOUT_VIPDIALOGITEMVIPMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_dialog_item_vip_money_old, LAYOUT_VIPDIALOGITEMVIPMONEYOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_page_item_vip_money, LAYOUT_VIPPAGEITEMVIPMONEY);
  }

  /**
   * Resolves a single-root layout in three steps: index lookup, tag check, construction. It throws
   * for a listed layout whose tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.page_me gives 11 and reaches the LAYOUT_PAGEME case. An unlisted layoutId
    // gives 0, fails the check below and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Indices run from 1 to 17, so this check holds exactly when layoutId is listed.
    if(localizedLayoutId > 0) {
      // For a listed layout, a root without a tag is treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag of its own layout. Any other tag, including
      // another listed layout's tag, throws IllegalArgumentException with the expected layout name
      // and the value received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPLAYPAGEDOWNLOADLIST: {
          // equals is called on the literal, so a tag of a non-String type fails the comparison
          // instead of throwing a cast error.
          if ("layout/dialog_playpage_download_list_0".equals(tag)) {
            return new DialogPlaypageDownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playpage_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYPAGEEPISODELIST: {
          if ("layout/dialog_playpage_episode_list_0".equals(tag)) {
            return new DialogPlaypageEpisodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playpage_episode_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYPAGETOUSU: {
          if ("layout/dialog_playpage_tousu_0".equals(tag)) {
            return new DialogPlaypageTousuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playpage_tousu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYPAGEVIDEOTOPLAM: {
          if ("layout/dialog_playpage_video_toplam_0".equals(tag)) {
            return new DialogPlaypageVideoToplamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playpage_video_toplam is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREINCOMEMONEY: {
          if ("layout/dialog_share_income_money_0".equals(tag)) {
            return new DialogShareIncomeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_income_money is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREINCOMEPOINT: {
          if ("layout/dialog_share_income_point_0".equals(tag)) {
            return new DialogShareIncomePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_income_point is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHORTPLAYPAGESETTINGS: {
          if ("layout/dialog_shortplaypage_settings_0".equals(tag)) {
            return new DialogShortplaypageSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shortplaypage_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKINOPAGECATEGORY: {
          if ("layout/item_kinopage_category_0".equals(tag)) {
            return new ItemKinopageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kinopage_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKINOPAGETYPE: {
          if ("layout/item_kinopage_type_0".equals(tag)) {
            return new ItemKinopageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kinopage_type is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKINOLAR: {
          if ("layout/page_kinolar_0".equals(tag)) {
            return new PageKinolarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_kinolar is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEME: {
          if ("layout/page_me_0".equals(tag)) {
            return new PageMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_me is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEMEOLD: {
          if ("layout/page_me_old_0".equals(tag)) {
            // page_me_old has its own index and tag, separate from page_me. Example: a root tagged
            // "layout/page_me_0" inflated from page_me_old throws here.
            return new PageMeOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_me_old is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEPLAY: {
          if ("layout/page_play_0".equals(tag)) {
            return new PagePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_play is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETIYATIRLAR: {
          if ("layout/page_tiyatirlar_0".equals(tag)) {
            return new PageTiyatirlarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_tiyatirlar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDIALOGITEMVIPMONEY: {
          if ("layout/vip_dialog_item_vip_money_0".equals(tag)) {
            return new VipDialogItemVipMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_item_vip_money is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDIALOGITEMVIPMONEYOLD: {
          if ("layout/vip_dialog_item_vip_money_old_0".equals(tag)) {
            return new VipDialogItemVipMoneyOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_item_vip_money_old is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPPAGEITEMVIPMONEY: {
          if ("layout/vip_page_item_vip_money_0".equals(tag)) {
            return new VipPageItemVipMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_page_item_vip_money is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout with a tagged first view still ends in null.
      // An untagged first view throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, which is mapped to 0 instead of being unboxed. Example:
    // "layout/page_play_0" gives the page_play id, while "layout/page_play_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so only 0 maps to a name, "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. The base adapters mapper comes first, then
    // the common module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pribedor.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors BR: id 0 maps to "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same root tags that getDataBinder accepts; values are read from
   * com.pribedor.common.R.layout, not this package's R.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 17 matches one entry per layout that getDataBinder handles.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // getDataBinder keys its lookup on this package's R.layout ids. An id returned from this
      // table therefore reaches a case there only when both R classes give the layout the same
      // value.
      sKeys.put("layout/dialog_playpage_download_list_0", com.pribedor.common.R.layout.dialog_playpage_download_list);
      sKeys.put("layout/dialog_playpage_episode_list_0", com.pribedor.common.R.layout.dialog_playpage_episode_list);
      sKeys.put("layout/dialog_playpage_tousu_0", com.pribedor.common.R.layout.dialog_playpage_tousu);
      sKeys.put("layout/dialog_playpage_video_toplam_0", com.pribedor.common.R.layout.dialog_playpage_video_toplam);
      sKeys.put("layout/dialog_share_income_money_0", com.pribedor.common.R.layout.dialog_share_income_money);
      sKeys.put("layout/dialog_share_income_point_0", com.pribedor.common.R.layout.dialog_share_income_point);
      sKeys.put("layout/dialog_shortplaypage_settings_0", com.pribedor.common.R.layout.dialog_shortplaypage_settings);
      sKeys.put("layout/item_kinopage_category_0", com.pribedor.common.R.layout.item_kinopage_category);
      sKeys.put("layout/item_kinopage_type_0", com.pribedor.common.R.layout.item_kinopage_type);
      sKeys.put("layout/page_kinolar_0", com.pribedor.common.R.layout.page_kinolar);
      sKeys.put("layout/page_me_0", com.pribedor.common.R.layout.page_me);
      sKeys.put("layout/page_me_old_0", com.pribedor.common.R.layout.page_me_old);
      sKeys.put("layout/page_play_0", com.pribedor.common.R.layout.page_play);
      sKeys.put("layout/page_tiyatirlar_0", com.pribedor.common.R.layout.page_tiyatirlar);
      sKeys.put("layout/vip_dialog_item_vip_money_0", com.pribedor.common.R.layout.vip_dialog_item_vip_money);
      sKeys.put("layout/vip_dialog_item_vip_money_old_0", com.pribedor.common.R.layout.vip_dialog_item_vip_money_old);
      sKeys.put("layout/vip_page_item_vip_money_0", com.pribedor.common.R.layout.vip_page_item_vip_money);
    }
  }
}
