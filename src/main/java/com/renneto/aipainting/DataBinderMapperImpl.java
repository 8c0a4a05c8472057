/*
 * Maps this module's twenty-one Android layout resource ids to their generated data-binding
 * classes, and maps tag strings and binding variable ids back to names and ids. getDataBinder
 * first turns an R.layout id into a local constant from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the one string expected for that layout before it
 * builds the matching binding. getLayoutId goes the other way, from a tag string to an R.layout id
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Ids this class does
 * not know give null or 0, and collectDependencies returns two further mappers.
 */
package com.renneto.aipainting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renneto.aipainting.databinding.ActAboutBindingImpl;
import com.renneto.aipainting.databinding.ActBigImageviewBindingImpl;
import com.renneto.aipainting.databinding.ActGnImageBindingImpl;
import com.renneto.aipainting.databinding.ActLogin2BindingImpl;
import com.renneto.aipainting.databinding.ActLoginBindingImpl;
import com.renneto.aipainting.databinding.ActMainBindingImpl;
import com.renneto.aipainting.databinding.ActReportBindingImpl;
import com.renneto.aipainting.databinding.ActServiceBindingImpl;
import com.renneto.aipainting.databinding.ActSettingBindingImpl;
import com.renneto.aipainting.databinding.ActViFileAllBindingImpl;
import com.renneto.aipainting.databinding.ActVipBindingImpl;
import com.renneto.aipainting.databinding.ActWebUrlBindingImpl;
import com.renneto.aipainting.databinding.ActivityBaseBindingImpl;
import com.renneto.aipainting.databinding.ActivitySplashBindingImpl;
import com.renneto.aipainting.databinding.FragmentBaseBindingImpl;
import com.renneto.aipainting.databinding.FragmentHomeBindingImpl;
import com.renneto.aipainting.databinding.FragmentImage2imageBindingImpl;
import com.renneto.aipainting.databinding.FragmentMyBindingImpl;
import com.renneto.aipainting.databinding.FragmentTx2imageBindingImpl;
import com.renneto.aipainting.databinding.FragmentVipBindingImpl;
import com.renneto.aipainting.databinding.HeaderOfMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTBIGIMAGEVIEW = 2;

  private static final int LAYOUT_ACTGNIMAGE = 3;

  private static final int LAYOUT_ACTLOGIN = 4;

  private static final int LAYOUT_ACTLOGIN2 = 5;

  private static final int LAYOUT_ACTMAIN = 6;

  private static final int LAYOUT_ACTSERVICE = 7;

  private static final int LAYOUT_ACTSETTING = 8;

  private static final int LAYOUT_ACTVIFILEALL = 9;

  private static final int LAYOUT_ACTVIP = 10;

  private static final int LAYOUT_ACTWEBURL = 11;

  private static final int LAYOUT_ACTIVITYBASE = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_FRAGMENTBASE = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTIMAGE2IMAGE = 16;

  private static final int LAYOUT_FRAGMENTMY = 17;

  private static final int LAYOUT_FRAGMENTTX2IMAGE = 18;

  private static final int LAYOUT_FRAGMENTVIP = 19;

  private static final int LAYOUT_HEADEROFMY = 20;

  /**
   * act_report gets 21 although it sorts among the act_ layouts. The values only need to be
   * distinct and positive to work as switch cases and pass the > 0 test; they need not follow name
   * order.
   */
  private static final int LAYOUT_ACTREPORT = 21;

  /**
   * Capacity 21 matches the twenty-one entries below. Adding a layout needs a new constant, an entry
   * here, a switch case and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are R.layout resource ids and values are the local constants above. A layout with no
    // entry here never reaches its switch case, even if the case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_big_imageview, LAYOUT_ACTBIGIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_gn_image, LAYOUT_ACTGNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_login2, LAYOUT_ACTLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_service, LAYOUT_ACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_vi_file_all, LAYOUT_ACTVIFILEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_vip, LAYOUT_ACTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_web_url, LAYOUT_ACTWEBURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.fragment_image2image, LAYOUT_FRAGMENTIMAGE2IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.fragment_tx2image, LAYOUT_FRAGMENTTX2IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.header_of_my, LAYOUT_HEADEROFMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renneto.aipainting.R.layout.act_report, LAYOUT_ACTREPORT);
  }

  /**
   * Single-root variant: returns a new binding for a known layout with the right tag, and null for
   * an unknown layout id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not put above, such as a layout from a library module, this is 0, so the > 0 test
    // skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // are never checked.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws instead of returning null, so an untagged root view of a known layout
        // fails at once.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, local id 6 (act_main) builds an
      // ActMainBindingImpl only for "layout/act_main_0", and any other non-null tag throws
      // IllegalArgumentException with the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUT: {
          if ("layout/act_about_0".equals(tag)) {
            return new ActAboutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        // The tag text follows the layout file name, "act_big_imageview", and not the binding
        // class name ActBigImageviewBindingImpl.
        case  LAYOUT_ACTBIGIMAGEVIEW: {
          if ("layout/act_big_imageview_0".equals(tag)) {
            return new ActBigImageviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_big_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGNIMAGE: {
          if ("layout/act_gn_image_0".equals(tag)) {
            return new ActGnImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_gn_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN2: {
          if ("layout/act_login2_0".equals(tag)) {
            return new ActLogin2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSERVICE: {
          if ("layout/act_service_0".equals(tag)) {
            return new ActServiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIFILEALL: {
          if ("layout/act_vi_file_all_0".equals(tag)) {
            return new ActViFileAllBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_vi_file_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIP: {
          if ("layout/act_vip_0".equals(tag)) {
            return new ActVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEBURL: {
          if ("layout/act_web_url_0".equals(tag)) {
            return new ActWebUrlBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_web_url is invalid. Received: " + tag);
        }
        // activity_base and activity_splash use the "activity_" prefix in both the tag and the
        // resource name, unlike the "act_" layouts.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE2IMAGE: {
          if ("layout/fragment_image2image_0".equals(tag)) {
            return new FragmentImage2imageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_image2image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // fragment_tx2image and fragment_image2image are separate layouts with separate local ids
        // (18 and 16) and separate binding classes.
        case  LAYOUT_FRAGMENTTX2IMAGE: {
          if ("layout/fragment_tx2image_0".equals(tag)) {
            return new FragmentTx2imageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_tx2image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEROFMY: {
          if ("layout/header_of_my_0".equals(tag)) {
            return new HeaderOfMyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_of_my is invalid. Received: " + tag);
        }
        // Last case, local id 21. With the entries put above, every value in the lookup has a
        // case, so a known id either returns or throws.
        case  LAYOUT_ACTREPORT: {
          if ("layout/act_report_0".equals(tag)) {
            return new ActReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for act_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup, so views[0] below
    // is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a known layout a missing tag throws; otherwise
      // no binding is built and null is returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag such as "layout/other_0", so callers
    // cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The match is by exact string. The null check guards the unboxing, so an absent key gives 0
    // instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1, because SparseArray.get without a default gives
    // null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. The order is the order they appear in the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Layouts outside this module's twenty-one are left to these mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids used by convertBrIdToString: 0 maps to "_all" and 1 maps to "vm". Any
   * other id has no name.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is stored under the name "_all", next to the one named variable, "vm".
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Reverses the switch tags. Each "layout/<name>_0" string maps to its R.layout id, and that id
   * is what getDataBinder expects as layoutId. For example, "layout/act_vip_0" gives
   * R.layout.act_vip, which gives local id 10, which builds ActVipBindingImpl.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Capacity 21 matches the twenty-one puts below. A HashMap is used because the keys are
     * strings, while INTERNAL_LAYOUT_ID_LOOKUP is keyed by int.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each string here must equal the tag tested in the matching switch case. Otherwise
      // getLayoutId would return an id whose binding rejects that same tag.
      sKeys.put("layout/act_about_0", com.renneto.aipainting.R.layout.act_about);
      sKeys.put("layout/act_big_imageview_0", com.renneto.aipainting.R.layout.act_big_imageview);
      sKeys.put("layout/act_gn_image_0", com.renneto.aipainting.R.layout.act_gn_image);
      sKeys.put("layout/act_login_0", com.renneto.aipainting.R.layout.act_login);
      sKeys.put("layout/act_login2_0", com.renneto.aipainting.R.layout.act_login2);
      sKeys.put("layout/act_main_0", com.renneto.aipainting.R.layout.act_main);
      sKeys.put("layout/act_service_0", com.renneto.aipainting.R.layout.act_service);
      sKeys.put("layout/act_setting_0", com.renneto.aipainting.R.layout.act_setting);
      sKeys.put("layout/act_vi_file_all_0", com.renneto.aipainting.R.layout.act_vi_file_all);
      sKeys.put("layout/act_vip_0", com.renneto.aipainting.R.layout.act_vip);
      sKeys.put("layout/act_web_url_0", com.renneto.aipainting.R.layout.act_web_url);
      sKeys.put("layout/activity_base_0", com.renneto.aipainting.R.layout.activity_base);
      sKeys.put("layout/activity_splash_0", com.renneto.aipainting.R.layout.activity_splash);
      sKeys.put("layout/fragment_base_0", com.renneto.aipainting.R.layout.fragment_base);
      sKeys.put("layout/fragment_home_0", com.renneto.aipainting.R.layout.fragment_home);
      sKeys.put("layout/fragment_image2image_0", com.renneto.aipainting.R.layout.fragment_image2image);
      sKeys.put("layout/fragment_my_0", com.renneto.aipainting.R.layout.fragment_my);
      sKeys.put("layout/fragment_tx2image_0", com.renneto.aipainting.R.layout.fragment_tx2image);
      sKeys.put("layout/fragment_vip_0", com.renneto.aipainting.R.layout.fragment_vip);
      sKeys.put("layout/header_of_my_0", com.renneto.aipainting.R.layout.header_of_my);
      // act_report is listed last here too, the same place it has in INTERNAL_LAYOUT_ID_LOOKUP and
      // in the switch.
      sKeys.put("layout/act_report_0", com.renneto.aipainting.R.layout.act_report);
    }
  }
}
