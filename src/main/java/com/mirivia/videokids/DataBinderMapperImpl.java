/*
 * Turns a bound view into its generated binding class, chosen by layout id, and turns a root tag
 * back into a layout id. LAYOUTS and TAGS are parallel tables: entry i of one belongs to entry i
 * of the other. The switch in getDataBinder builds the binding for index i in that same order.
 * getDataBinder first finds the layout's index, then checks the view's tag against TAGS before
 * building the binding. getLayoutId does the reverse lookup by tag.
 */
package com.mirivia.videokids;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirivia.videokids.databinding.ItemChannelDetailBindingImpl;
import com.mirivia.videokids.databinding.ItemChannelLargeBindingImpl;
import com.mirivia.videokids.databinding.ItemHeadBindingImpl;
import com.mirivia.videokids.databinding.ItemLargeBindingImpl;
import com.mirivia.videokids.databinding.ItemLatestBindingImpl;
import com.mirivia.videokids.databinding.ItemMediumBindingImpl;
import com.mirivia.videokids.databinding.ItemMoreBindingImpl;
import com.mirivia.videokids.databinding.ItemMostBindingImpl;
import com.mirivia.videokids.databinding.ItemNativeFanLargeBindingImpl;
import com.mirivia.videokids.databinding.ItemNativeFanSmallBindingImpl;
import com.mirivia.videokids.databinding.ItemSearchBindingImpl;
import com.mirivia.videokids.databinding.ItemSmallBindingImpl;
import com.mirivia.videokids.databinding.TemplateNativeLargeAdsBindingImpl;
import com.mirivia.videokids.databinding.TemplateNativeSmallAdsBindingImpl;

/**
 * Maps each data-binding layout to its *BindingImpl, as a data-binding build would generate it.
 * The root of each layout carries the tag "layout/<name>_0", which is how a bound view is
 * recognised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keeps the same order as TAGS and the switch cases, so a new layout must go at the same
   * position in all three.
   */
  private static final int[] LAYOUTS = {
      R.layout.item_channel_detail,
      R.layout.item_channel_large,
      R.layout.item_head,
      R.layout.item_large,
      R.layout.item_latest,
      R.layout.item_medium,
      R.layout.item_more,
      R.layout.item_most,
      R.layout.item_native_fan_large,
      R.layout.item_native_fan_small,
      R.layout.item_search,
      R.layout.item_small,
      R.layout.template_native_large_ads,
      R.layout.template_native_small_ads,
  };

  private static final String[] TAGS = {
      "layout/item_channel_detail_0",
      "layout/item_channel_large_0",
      "layout/item_head_0",
      "layout/item_large_0",
      "layout/item_latest_0",
      "layout/item_medium_0",
      "layout/item_more_0",
      "layout/item_most_0",
      "layout/item_native_fan_large_0",
      "layout/item_native_fan_small_0",
      "layout/item_search_0",
      "layout/item_small_0",
      "layout/template_native_large_ads_0",
      "layout/template_native_small_ads_0",
  };

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Stays -1 when layoutId is not one of this mapper's layouts.
    int index = -1;
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] == layoutId) {
        index = i;
        break;
      }
    }
    // An unknown layout gives null rather than an error, meaning this mapper has no binding for
    // it.
    if (index < 0) {
      return null;
    }
    // The tag is compared with equals, so a tag that is not exactly this string, or not a String
    // at all, fails the check below.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!TAGS[index].equals(tag)) {
      // Strips the "layout/" prefix and the "_0" suffix to name the layout. "layout/item_head_0"
      // has length 18, so substring(7, 16) gives "item_head".
      String name = TAGS[index].substring("layout/".length(), TAGS[index].length() - 2);
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0: return new ItemChannelDetailBindingImpl(component, view);
      case 1: return new ItemChannelLargeBindingImpl(component, view);
      case 2: return new ItemHeadBindingImpl(component, view);
      case 3: return new ItemLargeBindingImpl(component, view);
      case 4: return new ItemLatestBindingImpl(component, view);
      case 5: return new ItemMediumBindingImpl(component, view);
      case 6: return new ItemMoreBindingImpl(component, view);
      case 7: return new ItemMostBindingImpl(component, view);
      case 8: return new ItemNativeFanLargeBindingImpl(component, view);
      case 9: return new ItemNativeFanSmallBindingImpl(component, view);
      case 10: return new ItemSearchBindingImpl(component, view);
      case 11: return new ItemSmallBindingImpl(component, view);
      case 12: return new TemplateNativeLargeAdsBindingImpl(component, view);
      // Only index 13, the last layout, reaches default, since index is always between 0 and 13
      // here.
      default: return new TemplateNativeSmallAdsBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a <merge> root, so no binding spans several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A linear search; a null or unknown tag matches no entry.
    for (int i = 0; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    // Returns 0 when no tag matches; Android resource ids are never 0, so callers can tell this
    // apart from a real layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The binding variable ids: 0 for all of them, 1 for "data".
    switch (localId) {
      case 0: return "_all";
      case 1: return "data";
      default: return null;
    }
  }
}
