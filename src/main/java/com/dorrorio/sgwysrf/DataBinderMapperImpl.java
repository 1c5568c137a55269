/*
 * Resolves Android layout resource ids and view tags into data-binding objects for this app's 34
 * bound layouts. A call to getDataBinder first turns the resource id into a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected string
 * before building the matching binding class. getLayoutId runs the other way, from a tag string
 * back to the resource id, through InnerLayoutIdLookup. The tables are filled once in static
 * initialisers and only read afterwards. A miss in any lookup gives 0 or null, which lets the
 * mappers returned by collectDependencies handle layouts from other modules.
 */
package com.dorrorio.sgwysrf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrorio.sgwysrf.databinding.ActivityAboutUsBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityAppSizeSetBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityCollectListBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityContactUsBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityDocumentBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityEnglishSearchBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityExpressionDetailBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityExpressionListBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityGuideBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityKeyboardSetBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityLoginAccountBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityLoginBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityMainBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityMyExperssionBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityPreviewBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityResourceBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivitySimpleBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivitySkinBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivitySuggestionBindingImpl;
import com.dorrorio.sgwysrf.databinding.ActivityWebviewBindingImpl;
import com.dorrorio.sgwysrf.databinding.AdapterDocumentBindingImpl;
import com.dorrorio.sgwysrf.databinding.AdapterItemPagerBindingImpl;
import com.dorrorio.sgwysrf.databinding.AdapterMobanBindingImpl;
import com.dorrorio.sgwysrf.databinding.AdapterPreviewBindingImpl;
import com.dorrorio.sgwysrf.databinding.DialogTipBindingImpl;
import com.dorrorio.sgwysrf.databinding.DialogTransResultBindingImpl;
import com.dorrorio.sgwysrf.databinding.Fragment2BindingImpl;
import com.dorrorio.sgwysrf.databinding.Fragment3BindingImpl;
import com.dorrorio.sgwysrf.databinding.Fragment4BindingImpl;
import com.dorrorio.sgwysrf.databinding.FragmentHomeBindingImpl;
import com.dorrorio.sgwysrf.databinding.FragmentListBindingImpl;
import com.dorrorio.sgwysrf.databinding.FragmentMineBindingImpl;
import com.dorrorio.sgwysrf.databinding.FragmentMobanUseBindingImpl;
import com.dorrorio.sgwysrf.databinding.ListitemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this package's layouts, holding three parallel tables that must stay in step:
 * resource id to local index, local index to switch case with its tag string, and tag string to
 * resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 34 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of ours". A new layout
   * needs the next free number, an entry in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPSIZESET = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTLIST = 3;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 4;

  private static final int LAYOUT_ACTIVITYDOCUMENT = 5;

  private static final int LAYOUT_ACTIVITYENGLISHSEARCH = 6;

  private static final int LAYOUT_ACTIVITYEXPRESSIONDETAIL = 7;

  private static final int LAYOUT_ACTIVITYEXPRESSIONLIST = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYKEYBOARDSET = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMYEXPERSSION = 14;

  private static final int LAYOUT_ACTIVITYPREVIEW = 15;

  private static final int LAYOUT_ACTIVITYRESOURCE = 16;

  private static final int LAYOUT_ACTIVITYSIMPLE = 17;

  private static final int LAYOUT_ACTIVITYSKIN = 18;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 19;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

  private static final int LAYOUT_ADAPTERDOCUMENT = 21;

  private static final int LAYOUT_ADAPTERITEMPAGER = 22;

  private static final int LAYOUT_ADAPTERMOBAN = 23;

  private static final int LAYOUT_ADAPTERPREVIEW = 24;

  private static final int LAYOUT_DIALOGTIP = 25;

  private static final int LAYOUT_DIALOGTRANSRESULT = 26;

  private static final int LAYOUT_FRAGMENT2 = 27;

  private static final int LAYOUT_FRAGMENT3 = 28;

  private static final int LAYOUT_FRAGMENT4 = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTLIST = 31;

  private static final int LAYOUT_FRAGMENTMINE = 32;

  private static final int LAYOUT_FRAGMENTMOBANUSE = 33;

  private static final int LAYOUT_LISTITEMPERMISSION = 34;

  /**
   * Keyed by the R.layout resource id and valued by the local index above. The initial capacity of
   * 34 equals the number of entries, so filling it needs no growth. The field is public and
   * mutable, so anything that writes to it changes how getDataBinder resolves ids.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one resource id with its own local index. Because resource ids are distinct,
    // no entry overwrites another, and the order of the puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_app_size_set, LAYOUT_ACTIVITYAPPSIZESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_collect_list, LAYOUT_ACTIVITYCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_english_search, LAYOUT_ACTIVITYENGLISHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_expression_detail, LAYOUT_ACTIVITYEXPRESSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_expression_list, LAYOUT_ACTIVITYEXPRESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_keyboard_set, LAYOUT_ACTIVITYKEYBOARDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_my_experssion, LAYOUT_ACTIVITYMYEXPERSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_resource, LAYOUT_ACTIVITYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_simple, LAYOUT_ACTIVITYSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_skin, LAYOUT_ACTIVITYSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.adapter_document, LAYOUT_ADAPTERDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.adapter_item_pager, LAYOUT_ADAPTERITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.adapter_moban, LAYOUT_ADAPTERMOBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.adapter_preview, LAYOUT_ADAPTERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.dialog_trans_result, LAYOUT_DIALOGTRANSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.fragment_2, LAYOUT_FRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.fragment_3, LAYOUT_FRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.fragment_4, LAYOUT_FRAGMENT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.fragment_moban_use, LAYOUT_FRAGMENTMOBANUSE);
    // Last of the 34 entries, matching the highest local index, LAYOUT_LISTITEMPERMISSION = 34.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrorio.sgwysrf.R.layout.listitem_permission, LAYOUT_LISTITEMPERMISSION);
  }

  /**
   * Returns mappers for the library modules whose layouts this class does not cover, so their ids
   * and tags can still be resolved once this mapper has returned null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call with capacity 4, exactly the number of mappers added
    // below. Each call also creates fresh mapper instances, so no instance is shared between
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    result.add(new com.dalnomex.tools.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. For example, 3 gives
   * "homeViewModel". An id outside 0 to 5 has no key, so SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. It returns null when layoutId
   * does not belong to this package. It throws when the id belongs here but the view carries no
   * tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0 here, the default of SparseIntArray.get, which skips the
    // whole block and ends in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag is read only after the id is known to be ours. This way, foreign layouts
      // never reach the null-tag exception and still fall through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is treated as a broken view, not as an unknown layout. It throws instead
        // of returning null, so the caller cannot fall back to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // Each case confirms that the tag names the same layout as the resource id before it
      // constructs the binding. Worked example: layoutId R.layout.activity_main maps to 13, which
      // selects LAYOUT_ACTIVITYMAIN, and a tag of "layout/activity_main_0" yields a new
      // ActivityMainBindingImpl. Any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // test instead of causing a cast error.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows which layout the view
          // actually came from when ids and tags do not match.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSIZESET: {
          if ("layout/activity_app_size_set_0".equals(tag)) {
            return new ActivityAppSizeSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_size_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTLIST: {
          if ("layout/activity_collect_list_0".equals(tag)) {
            return new ActivityCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENT: {
          if ("layout/activity_document_0".equals(tag)) {
            return new ActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENGLISHSEARCH: {
          if ("layout/activity_english_search_0".equals(tag)) {
            return new ActivityEnglishSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_english_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSIONDETAIL: {
          if ("layout/activity_expression_detail_0".equals(tag)) {
            return new ActivityExpressionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expression_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSIONLIST: {
          if ("layout/activity_expression_list_0".equals(tag)) {
            return new ActivityExpressionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expression_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYBOARDSET: {
          if ("layout/activity_keyboard_set_0".equals(tag)) {
            return new ActivityKeyboardSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keyboard_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        // Case 13. It is selected only through the activity_main entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, and its tag string must match the key used for the same
        // layout in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEXPERSSION: {
          if ("layout/activity_my_experssion_0".equals(tag)) {
            return new ActivityMyExperssionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_experssion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESOURCE: {
          if ("layout/activity_resource_0".equals(tag)) {
            return new ActivityResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLE: {
          if ("layout/activity_simple_0".equals(tag)) {
            return new ActivitySimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKIN: {
          if ("layout/activity_skin_0".equals(tag)) {
            return new ActivitySkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDOCUMENT: {
          if ("layout/adapter_document_0".equals(tag)) {
            return new AdapterDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPAGER: {
          if ("layout/adapter_item_pager_0".equals(tag)) {
            return new AdapterItemPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMOBAN: {
          if ("layout/adapter_moban_0".equals(tag)) {
            return new AdapterMobanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_moban is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPREVIEW: {
          if ("layout/adapter_preview_0".equals(tag)) {
            return new AdapterPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSRESULT: {
          if ("layout/dialog_trans_result_0".equals(tag)) {
            return new DialogTransResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trans_result is invalid. Received: " + tag);
        }
        // The fragment_2, fragment_3 and fragment_4 cases follow the same pattern. Only the tag
        // string and the binding class differ between them.
        case  LAYOUT_FRAGMENT2: {
          if ("layout/fragment_2_0".equals(tag)) {
            return new Fragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT3: {
          if ("layout/fragment_3_0".equals(tag)) {
            return new Fragment3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT4: {
          if ("layout/fragment_4_0".equals(tag)) {
            return new Fragment4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBANUSE: {
          if ("layout/fragment_moban_use_0".equals(tag)) {
            return new FragmentMobanUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moban_use is invalid. Received: " + tag);
        }
        // Highest local index, 34. Any index without a case would leave the switch and end in the
        // null return below.
        case  LAYOUT_LISTITEMPERMISSION: {
          if ("layout/listitem_permission_0".equals(tag)) {
            return new ListitemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout resource id, using
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is checked first and gives 0, the same result as an unknown tag, so callers only
    // need to test for 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // When the tag is absent, the map returns null, and that null is turned into 0 here instead of
    // being unboxed, which would throw a NullPointerException. Example: "layout/dialog_tip_0"
    // gives R.layout.dialog_tip, and "layout/other_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose inflation produced several root views. A null or empty array
   * returns null before any lookup, so views[0] below is always in bounds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup and the tag check work the same way as in the single-view method, except that the
    // tag is taken from the first view only.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws here
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every layout in this class that passes the tag check still
      // leaves through the null return below. Only a null tag on a known layout changes the
      // outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. The ids are dense, starting
   * at 0, which is reserved for the name "_all".
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six ids, 0 to 5, put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 stands for "_all". The ids from 1 upward name the view-model variables in
      // alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      sKeys.put(2, "guideViewModel");
      sKeys.put(3, "homeViewModel");
      sKeys.put(4, "mainViewModel");
      sKeys.put(5, "previewViewModel");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder, with keys that are the same strings the
   * switch compares against. If a string differs in any way between the two places, getLayoutId
   * and getDataBinder will disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Requested capacity 34. HashMap rounds this up to a 64-slot table with a resize threshold of
     * 48 at the default 0.75 load factor, so the 34 entries never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Every key has the form "layout/" plus the layout resource name plus "_0". Every value is
      // the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key for that layout.
      sKeys.put("layout/activity_about_us_0", com.dorrorio.sgwysrf.R.layout.activity_about_us);
      sKeys.put("layout/activity_app_size_set_0", com.dorrorio.sgwysrf.R.layout.activity_app_size_set);
      sKeys.put("layout/activity_collect_list_0", com.dorrorio.sgwysrf.R.layout.activity_collect_list);
      sKeys.put("layout/activity_contact_us_0", com.dorrorio.sgwysrf.R.layout.activity_contact_us);
      sKeys.put("layout/activity_document_0", com.dorrorio.sgwysrf.R.layout.activity_document);
      sKeys.put("layout/activity_english_search_0", com.dorrorio.sgwysrf.R.layout.activity_english_search);
      sKeys.put("layout/activity_expression_detail_0", com.dorrorio.sgwysrf.R.layout.activity_expression_detail);
      sKeys.put("layout/activity_expression_list_0", com.dorrorio.sgwysrf.R.layout.activity_expression_list);
      sKeys.put("layout/activity_guide_0", com.dorrorio.sgwysrf.R.layout.activity_guide);
      sKeys.put("layout/activity_keyboard_set_0", com.dorrorio.sgwysrf.R.layout.activity_keyboard_set);
      sKeys.put("layout/activity_login_0", com.dorrorio.sgwysrf.R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", com.dorrorio.sgwysrf.R.layout.activity_login_account);
      sKeys.put("layout/activity_main_0", com.dorrorio.sgwysrf.R.layout.activity_main);
      sKeys.put("layout/activity_my_experssion_0", com.dorrorio.sgwysrf.R.layout.activity_my_experssion);
      sKeys.put("layout/activity_preview_0", com.dorrorio.sgwysrf.R.layout.activity_preview);
      sKeys.put("layout/activity_resource_0", com.dorrorio.sgwysrf.R.layout.activity_resource);
      sKeys.put("layout/activity_simple_0", com.dorrorio.sgwysrf.R.layout.activity_simple);
      sKeys.put("layout/activity_skin_0", com.dorrorio.sgwysrf.R.layout.activity_skin);
      sKeys.put("layout/activity_suggestion_0", com.dorrorio.sgwysrf.R.layout.activity_suggestion);
      sKeys.put("layout/activity_webview_0", com.dorrorio.sgwysrf.R.layout.activity_webview);
      sKeys.put("layout/adapter_document_0", com.dorrorio.sgwysrf.R.layout.adapter_document);
      sKeys.put("layout/adapter_item_pager_0", com.dorrorio.sgwysrf.R.layout.adapter_item_pager);
      sKeys.put("layout/adapter_moban_0", com.dorrorio.sgwysrf.R.layout.adapter_moban);
      sKeys.put("layout/adapter_preview_0", com.dorrorio.sgwysrf.R.layout.adapter_preview);
      sKeys.put("layout/dialog_tip_0", com.dorrorio.sgwysrf.R.layout.dialog_tip);
      sKeys.put("layout/dialog_trans_result_0", com.dorrorio.sgwysrf.R.layout.dialog_trans_result);
      sKeys.put("layout/fragment_2_0", com.dorrorio.sgwysrf.R.layout.fragment_2);
      sKeys.put("layout/fragment_3_0", com.dorrorio.sgwysrf.R.layout.fragment_3);
      sKeys.put("layout/fragment_4_0", com.dorrorio.sgwysrf.R.layout.fragment_4);
      sKeys.put("layout/fragment_home_0", com.dorrorio.sgwysrf.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_0", com.dorrorio.sgwysrf.R.layout.fragment_list);
      sKeys.put("layout/fragment_mine_0", com.dorrorio.sgwysrf.R.layout.fragment_mine);
      sKeys.put("layout/fragment_moban_use_0", com.dorrorio.sgwysrf.R.layout.fragment_moban_use);
      // The final entry brings the map to 34 keys, one for each local index, so every case in
      // getDataBinder has a matching reverse entry.
      sKeys.put("layout/listitem_permission_0", com.dorrorio.sgwysrf.R.layout.listitem_permission);
    }
  }
}
