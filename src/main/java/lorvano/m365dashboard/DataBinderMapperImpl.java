/*
 * Maps Android layout resources and root-view tags to concrete ViewDataBinding classes for the
 * data binding library. A static SparseIntArray turns each R.layout id into a small local index
 * from 1 to 54. getDataBinder switches on that index, then checks the root view's tag string to
 * choose which implementation class to construct, and throws if the tag matches none of the
 * variants. getLayoutId does the reverse lookup from a tag string to an R.layout id, and
 * convertBrIdToString turns a numeric binding-property id into its name. collectDependencies
 * returns the library's base-adapters mapper so the library can consult it as well. All tables are
 * filled in static initializers, so they are complete before any of these methods reads them.
 */
package lorvano.m365dashboard;

import lorvano.m365dashboard.databinding.ActivityChangeValuesCamiBleBindingImpl;
import lorvano.m365dashboard.databinding.ActivityChartExpandBindingImpl;
import lorvano.m365dashboard.databinding.ActivityEditSpeedometerBindingImpl;
import lorvano.m365dashboard.databinding.ActivityMain2BindingImpl;
import lorvano.m365dashboard.databinding.ActivityMainBindingImpl;
import lorvano.m365dashboard.databinding.ActivityRoutesBindingImpl;
import lorvano.m365dashboard.databinding.BottomSheetBindingImpl;
import lorvano.m365dashboard.databinding.BottomSheetMovementBindingImpl;
import lorvano.m365dashboard.databinding.CharHistoryFragmentBindingImpl;
import lorvano.m365dashboard.databinding.ContentMainBindingImpl;
import lorvano.m365dashboard.databinding.ContentNoAdsBindingImpl;
import lorvano.m365dashboard.databinding.DeviceConnectBindingImpl;
import lorvano.m365dashboard.databinding.DialogAddFindRoomBindingImpl;
import lorvano.m365dashboard.databinding.DialogFilterBindingImpl;
import lorvano.m365dashboard.databinding.FragmentBatteryInfoBindingImpl;
import lorvano.m365dashboard.databinding.FragmentLoginRankingBindingImpl;
import lorvano.m365dashboard.databinding.FragmentProfileRankingBindingImpl;
import lorvano.m365dashboard.databinding.FragmentRankingBindingImpl;
import lorvano.m365dashboard.databinding.FragmentRouteDowloadBindingImpl;
import lorvano.m365dashboard.databinding.FragmentWidgetFullScreemFragmentBindingImpl;
import lorvano.m365dashboard.databinding.FragmentWidgetFullScreemFragmentBindingLandImpl;
import lorvano.m365dashboard.databinding.FragmentWidgetFullScreemFragmentBindingSmallImpl;
import lorvano.m365dashboard.databinding.FragmentWidgetMinScreemFragmentBindingImpl;
import lorvano.m365dashboard.databinding.FragmentWidgetMinScreemFragmentBindingLandImpl;
import lorvano.m365dashboard.databinding.IncludeChartBindingImpl;
import lorvano.m365dashboard.databinding.ItemBasicAvgBindingImpl;
import lorvano.m365dashboard.databinding.ItemBatteryInfoBindingImpl;
import lorvano.m365dashboard.databinding.ItemCamibleBleBindingImpl;
import lorvano.m365dashboard.databinding.ItemCamibleBleLimiterBindingImpl;
import lorvano.m365dashboard.databinding.ItemCellPackBindingImpl;
import lorvano.m365dashboard.databinding.ItemDeviceBluetoothBindingImpl;
import lorvano.m365dashboard.databinding.ItemEnableAutoRoutesBindingImpl;
import lorvano.m365dashboard.databinding.ItemFilterRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemGroupRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemHeaderBatteryInfoBindingImpl;
import lorvano.m365dashboard.databinding.ItemMeasureBindingImpl;
import lorvano.m365dashboard.databinding.ItemMoreStatsBindingImpl;
import lorvano.m365dashboard.databinding.ItemOptionOnMovementBindingImpl;
import lorvano.m365dashboard.databinding.ItemPayBindingImpl;
import lorvano.m365dashboard.databinding.ItemProfileRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemRouteBindingImpl;
import lorvano.m365dashboard.databinding.ItemRouteDownloadBindingImpl;
import lorvano.m365dashboard.databinding.ItemRouteHeaderDownloadBindingImpl;
import lorvano.m365dashboard.databinding.ItemRouteIncludeBindingImpl;
import lorvano.m365dashboard.databinding.ItemScooterRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemStatsBindingImpl;
import lorvano.m365dashboard.databinding.ItemSwitchChartBindingImpl;
import lorvano.m365dashboard.databinding.ItemThemeSpeedometerBindingImpl;
import lorvano.m365dashboard.databinding.ItemTimerRankingBindingImpl;
import lorvano.m365dashboard.databinding.ItemWidgetFullScreenBindingImpl;
import lorvano.m365dashboard.databinding.LoadingLayoutBindingImpl;
import lorvano.m365dashboard.databinding.SettingsProfileRankingBindingImpl;
import lorvano.m365dashboard.databinding.SnowfallBindingImpl;
import lorvano.m365dashboard.databinding.SnowfallHallowenBindingImpl;
import lorvano.m365dashboard.databinding.SpeedometerImportBindingImpl;
import lorvano.m365dashboard.databinding.SpeedometersBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from its static lookup tables, so one instance can serve every lookup, and the
 * tables are never written after class initialization. Adding a layout here means touching four
 * places that must agree: a new LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch
 * case in getDataBinder, and an InnerLayoutIdLookup entry for each tag variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
     * getDataBinder treats 0 as "not one of this mapper's layouts", so no real layout may ever use
     * index 0.
     */
    private static final int LAYOUT_ACTIVITYCHANGEVALUESCAMIBLE = 1;

    private static final int LAYOUT_ACTIVITYCHARTEXPAND = 2;

    private static final int LAYOUT_ACTIVITYEDITSPEEDOMETER = 3;

    private static final int LAYOUT_ACTIVITYMAIN = 4;

    private static final int LAYOUT_ACTIVITYMAIN2 = 5;

    private static final int LAYOUT_ACTIVITYROUTES = 6;

    private static final int LAYOUT_BOTTOMSHEET = 7;

    private static final int LAYOUT_BOTTOMSHEETMOVEMENT = 8;

    private static final int LAYOUT_CHARHISTORYFRAGMENT = 9;

    private static final int LAYOUT_CONTENTMAIN = 10;

    private static final int LAYOUT_CONTENTNOADS = 11;

    private static final int LAYOUT_DEVICECONNECT = 12;

    private static final int LAYOUT_DIALOGADDFINDROOM = 13;

    private static final int LAYOUT_DIALOGFILTER = 14;

    private static final int LAYOUT_FRAGMENTBATTERYINFO = 15;

    private static final int LAYOUT_FRAGMENTLOGINRANKING = 16;

    private static final int LAYOUT_FRAGMENTPROFILERANKING = 17;

    private static final int LAYOUT_FRAGMENTRANKING = 18;

    private static final int LAYOUT_FRAGMENTROUTEDOWLOAD = 19;

    /**
     * This one index covers three tag variants (default, land and small); getDataBinder tells them
     * apart by the tag, not by the index.
     */
    private static final int LAYOUT_FRAGMENTWIDGETFULLSCREEMFRAGMENT = 20;

    /**
     * Covers two tag variants, default and land, which getDataBinder resolves by comparing the
     * root view's tag.
     */
    private static final int LAYOUT_FRAGMENTWIDGETMINSCREEMFRAGMENT = 21;

    private static final int LAYOUT_INCLUDECHART = 22;

    private static final int LAYOUT_ITEMBASICAVG = 23;

    private static final int LAYOUT_ITEMBATTERYINFO = 24;

    private static final int LAYOUT_ITEMCAMIBLEBLE = 25;

    private static final int LAYOUT_ITEMCAMIBLEBLELIMITER = 26;

    private static final int LAYOUT_ITEMCELLPACK = 27;

    private static final int LAYOUT_ITEMDEVICEBLUETOOTH = 28;

    private static final int LAYOUT_ITEMENABLEAUTOROUTES = 29;

    private static final int LAYOUT_ITEMFILTERRANKING = 30;

    private static final int LAYOUT_ITEMGROUPRANKING = 31;

    private static final int LAYOUT_ITEMHEADERBATTERYINFO = 32;

    private static final int LAYOUT_ITEMMEASURE = 33;

    private static final int LAYOUT_ITEMMORESTATS = 34;

    private static final int LAYOUT_ITEMOPTIONONMOVEMENT = 35;

    private static final int LAYOUT_ITEMPAY = 36;

    private static final int LAYOUT_ITEMPROFILERANKING = 37;

    private static final int LAYOUT_ITEMRANKING = 38;

    private static final int LAYOUT_ITEMROUTE = 39;

    private static final int LAYOUT_ITEMROUTEDOWNLOAD = 40;

    private static final int LAYOUT_ITEMROUTEHEADERDOWNLOAD = 41;

    private static final int LAYOUT_ITEMROUTEINCLUDE = 42;

    private static final int LAYOUT_ITEMSCOOTERRANKING = 43;

    private static final int LAYOUT_ITEMSTATS = 44;

    private static final int LAYOUT_ITEMSWITCHCHART = 45;

    private static final int LAYOUT_ITEMTHEMESPEEDOMETER = 46;

    private static final int LAYOUT_ITEMTIMERRANKING = 47;

    private static final int LAYOUT_ITEMWIDGETFULLSCREEN = 48;

    private static final int LAYOUT_LOADINGLAYOUT = 49;

    private static final int LAYOUT_SETTINGSPROFILERANKING = 50;

    private static final int LAYOUT_SNOWFALL = 51;

    private static final int LAYOUT_SNOWFALLHALLOWEN = 52;

    private static final int LAYOUT_SPEEDOMETERIMPORT = 53;

    /**
     * Highest index; it equals the number of distinct layouts and the initial capacity of
     * INTERNAL_LAYOUT_ID_LOOKUP, so all three must change together when a layout is added.
     */
    private static final int LAYOUT_SPEEDOMETERS = 54;

    /**
     * Keyed by R.layout id, valued by the local LAYOUT_ index. The capacity of 54 matches the
     * number of puts below, so the array does not grow during initialization. Keys are the
     * resource ids, which can be large and sparse; the values are dense, which lets the switch in
     * getDataBinder use small constant cases.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

    static {
        // Each put links one R.layout id to its LAYOUT_ constant. If two puts used the same
        // resource id, the later one would overwrite the earlier and the first layout could no
        // longer be bound, so each resource id must appear once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_values_cami_ble, LAYOUT_ACTIVITYCHANGEVALUESCAMIBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart_expand, LAYOUT_ACTIVITYCHARTEXPAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_speedometer, LAYOUT_ACTIVITYEDITSPEEDOMETER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_routes, LAYOUT_ACTIVITYROUTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_movement, LAYOUT_BOTTOMSHEETMOVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.char_history_fragment, LAYOUT_CHARHISTORYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_no_ads, LAYOUT_CONTENTNOADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_connect, LAYOUT_DEVICECONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_find_room, LAYOUT_DIALOGADDFINDROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_info, LAYOUT_FRAGMENTBATTERYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_ranking, LAYOUT_FRAGMENTLOGINRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_ranking, LAYOUT_FRAGMENTPROFILERANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_dowload, LAYOUT_FRAGMENTROUTEDOWLOAD);
        // A single entry serves every configuration of this layout because all its variants share
        // one R.layout id; the variant is picked later from the view tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_full_screem_fragment, LAYOUT_FRAGMENTWIDGETFULLSCREEMFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_min_screem_fragment, LAYOUT_FRAGMENTWIDGETMINSCREEMFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chart, LAYOUT_INCLUDECHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_avg, LAYOUT_ITEMBASICAVG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_battery_info, LAYOUT_ITEMBATTERYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camible_ble, LAYOUT_ITEMCAMIBLEBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camible_ble_limiter, LAYOUT_ITEMCAMIBLEBLELIMITER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cell_pack, LAYOUT_ITEMCELLPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_bluetooth, LAYOUT_ITEMDEVICEBLUETOOTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enable_auto_routes, LAYOUT_ITEMENABLEAUTOROUTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_ranking, LAYOUT_ITEMFILTERRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_ranking, LAYOUT_ITEMGROUPRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_battery_info, LAYOUT_ITEMHEADERBATTERYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_measure, LAYOUT_ITEMMEASURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_stats, LAYOUT_ITEMMORESTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_on_movement, LAYOUT_ITEMOPTIONONMOVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay, LAYOUT_ITEMPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_ranking, LAYOUT_ITEMPROFILERANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route, LAYOUT_ITEMROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_download, LAYOUT_ITEMROUTEDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_header_download, LAYOUT_ITEMROUTEHEADERDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_include, LAYOUT_ITEMROUTEINCLUDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scooter_ranking, LAYOUT_ITEMSCOOTERRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stats, LAYOUT_ITEMSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_chart, LAYOUT_ITEMSWITCHCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_speedometer, LAYOUT_ITEMTHEMESPEEDOMETER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timer_ranking, LAYOUT_ITEMTIMERRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_full_screen, LAYOUT_ITEMWIDGETFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_profile_ranking, LAYOUT_SETTINGSPROFILERANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snowfall, LAYOUT_SNOWFALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snowfall_hallowen, LAYOUT_SNOWFALLHALLOWEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speedometer_import, LAYOUT_SPEEDOMETERIMPORT);
        // After this block the table holds 54 entries; any layout id not listed here yields 0 from
        // get and is treated as unknown.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speedometers, LAYOUT_SPEEDOMETERS);
    }

    /**
     * Creates the binding for a layout whose root is a single view. It returns null when layoutId
     * is not one of this mapper's layouts, and throws when it is one but the view's tag is missing
     * or does not match any known variant, so callers can tell "not mine" (null) from "mine but
     * wrong view" (exception).
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A miss returns 0 rather than throwing; for example a layout id from another module is
        // absent here, so localizedLayoutId is 0 and control skips straight to the final return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only known layouts go on to the tag check, so an untagged view from an unknown layout
        // never raises the "must have a tag" error.
        if(localizedLayoutId > 0) {
            // The tag carries the path-style variant key, such as "layout/activity_main_0", that
            // tells which resource folder the view was inflated from.
            final Object tag = view.getTag();
            // A known layout with an untagged root cannot be matched to any variant, so this fails
            // fast with an unchecked exception instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag against the literal strings for that layout's variants in
            // turn and returns on the first match; a case never falls through, since it either
            // returns or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHANGEVALUESCAMIBLE: {
                    // The literal is the receiver of equals, so a non-String tag simply fails the
                    // comparison and ends in the IllegalArgumentException below rather than a
                    // ClassCastException.
                    if ("layout/activity_change_values_cami_ble_0".equals(tag)) {
                        return new ActivityChangeValuesCamiBleBindingImpl(component, view);
                    }
                    // Reached when the layout is known but the tag names a different variant; for
                    // example a view tagged "layout-land/activity_main_0" passed as activity_main
                    // lands in case 4, fails the equals, and throws with that received tag in the
                    // message.
                    throw new IllegalArgumentException("The tag for activity_change_values_cami_ble is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHARTEXPAND: {
                    if ("layout/activity_chart_expand_0".equals(tag)) {
                        return new ActivityChartExpandBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chart_expand is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITSPEEDOMETER: {
                    if ("layout/activity_edit_speedometer_0".equals(tag)) {
                        return new ActivityEditSpeedometerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_speedometer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN2: {
                    if ("layout/activity_main2_0".equals(tag)) {
                        return new ActivityMain2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROUTES: {
                    if ("layout/activity_routes_0".equals(tag)) {
                        return new ActivityRoutesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_routes is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEET: {
                    if ("layout/bottom_sheet_0".equals(tag)) {
                        return new BottomSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMOVEMENT: {
                    if ("layout/bottom_sheet_movement_0".equals(tag)) {
                        return new BottomSheetMovementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_movement is invalid. Received: " + tag);
                }
                case  LAYOUT_CHARHISTORYFRAGMENT: {
                    if ("layout/char_history_fragment_0".equals(tag)) {
                        return new CharHistoryFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for char_history_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTMAIN: {
                    if ("layout/content_main_0".equals(tag)) {
                        return new ContentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTNOADS: {
                    if ("layout/content_no_ads_0".equals(tag)) {
                        return new ContentNoAdsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_no_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_DEVICECONNECT: {
                    if ("layout/device_connect_0".equals(tag)) {
                        return new DeviceConnectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_connect is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADDFINDROOM: {
                    if ("layout/dialog_add_find_room_0".equals(tag)) {
                        return new DialogAddFindRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_find_room is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFILTER: {
                    if ("layout/dialog_filter_0".equals(tag)) {
                        return new DialogFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBATTERYINFO: {
                    if ("layout/fragment_battery_info_0".equals(tag)) {
                        return new FragmentBatteryInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_battery_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGINRANKING: {
                    if ("layout/fragment_login_ranking_0".equals(tag)) {
                        return new FragmentLoginRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILERANKING: {
                    if ("layout/fragment_profile_ranking_0".equals(tag)) {
                        return new FragmentProfileRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRANKING: {
                    if ("layout/fragment_ranking_0".equals(tag)) {
                        return new FragmentRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTROUTEDOWLOAD: {
                    if ("layout/fragment_route_dowload_0".equals(tag)) {
                        return new FragmentRouteDowloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_route_dowload is invalid. Received: " + tag);
                }
                // Three variants share this index; the default, land and small tags each map to
                // their own implementation class, so one layout id can yield three different
                // binding types depending on the configuration the view came from.
                case  LAYOUT_FRAGMENTWIDGETFULLSCREEMFRAGMENT: {
                    if ("layout/fragment_widget_full_screem_fragment_0".equals(tag)) {
                        return new FragmentWidgetFullScreemFragmentBindingImpl(component, view);
                    }
                    // Checked only after the default tag fails; because the three literals are
                    // distinct, the order of these checks does not change which class is returned.
                    if ("layout-land/fragment_widget_full_screem_fragment_0".equals(tag)) {
                        return new FragmentWidgetFullScreemFragmentBindingLandImpl(component, view);
                    }
                    // The small variant returns its own class; a tag such as "layout-large/..."
                    // would match none of the three and end in the exception below.
                    if ("layout-small/fragment_widget_full_screem_fragment_0".equals(tag)) {
                        return new FragmentWidgetFullScreemFragmentBindingSmallImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_widget_full_screem_fragment is invalid. Received: " + tag);
                }
                // Here the land variant is tested before the default one; as the strings differ,
                // swapping the two checks would not change any result.
                case  LAYOUT_FRAGMENTWIDGETMINSCREEMFRAGMENT: {
                    if ("layout-land/fragment_widget_min_screem_fragment_0".equals(tag)) {
                        return new FragmentWidgetMinScreemFragmentBindingLandImpl(component, view);
                    }
                    if ("layout/fragment_widget_min_screem_fragment_0".equals(tag)) {
                        return new FragmentWidgetMinScreemFragmentBindingImpl(component, view);
                    }
                    // Thrown for any tag other than the two listed, including the small-screen
                    // form, which this layout has no case for.
                    throw new IllegalArgumentException("The tag for fragment_widget_min_screem_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDECHART: {
                    if ("layout/include_chart_0".equals(tag)) {
                        return new IncludeChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_chart is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBASICAVG: {
                    if ("layout/item_basic_avg_0".equals(tag)) {
                        return new ItemBasicAvgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_basic_avg is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBATTERYINFO: {
                    if ("layout/item_battery_info_0".equals(tag)) {
                        return new ItemBatteryInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_battery_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAMIBLEBLE: {
                    if ("layout/item_camible_ble_0".equals(tag)) {
                        return new ItemCamibleBleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_camible_ble is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCAMIBLEBLELIMITER: {
                    if ("layout/item_camible_ble_limiter_0".equals(tag)) {
                        return new ItemCamibleBleLimiterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_camible_ble_limiter is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCELLPACK: {
                    if ("layout/item_cell_pack_0".equals(tag)) {
                        return new ItemCellPackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cell_pack is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICEBLUETOOTH: {
                    if ("layout/item_device_bluetooth_0".equals(tag)) {
                        return new ItemDeviceBluetoothBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device_bluetooth is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMENABLEAUTOROUTES: {
                    if ("layout/item_enable_auto_routes_0".equals(tag)) {
                        return new ItemEnableAutoRoutesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_enable_auto_routes is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFILTERRANKING: {
                    if ("layout/item_filter_ranking_0".equals(tag)) {
                        return new ItemFilterRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGROUPRANKING: {
                    if ("layout/item_group_ranking_0".equals(tag)) {
                        return new ItemGroupRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEADERBATTERYINFO: {
                    if ("layout/item_header_battery_info_0".equals(tag)) {
                        return new ItemHeaderBatteryInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_battery_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEASURE: {
                    if ("layout/item_measure_0".equals(tag)) {
                        return new ItemMeasureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_measure is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMORESTATS: {
                    if ("layout/item_more_stats_0".equals(tag)) {
                        return new ItemMoreStatsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_stats is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMOPTIONONMOVEMENT: {
                    if ("layout/item_option_on_movement_0".equals(tag)) {
                        return new ItemOptionOnMovementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_option_on_movement is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPAY: {
                    if ("layout/item_pay_0".equals(tag)) {
                        return new ItemPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROFILERANKING: {
                    if ("layout/item_profile_ranking_0".equals(tag)) {
                        return new ItemProfileRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_profile_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRANKING: {
                    if ("layout/item_ranking_0".equals(tag)) {
                        return new ItemRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROUTE: {
                    if ("layout/item_route_0".equals(tag)) {
                        return new ItemRouteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_route is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROUTEDOWNLOAD: {
                    if ("layout/item_route_download_0".equals(tag)) {
                        return new ItemRouteDownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_route_download is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROUTEHEADERDOWNLOAD: {
                    if ("layout/item_route_header_download_0".equals(tag)) {
                        return new ItemRouteHeaderDownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_route_header_download is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROUTEINCLUDE: {
                    if ("layout/item_route_include_0".equals(tag)) {
                        return new ItemRouteIncludeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_route_include is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSCOOTERRANKING: {
                    if ("layout/item_scooter_ranking_0".equals(tag)) {
                        return new ItemScooterRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_scooter_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTATS: {
                    if ("layout/item_stats_0".equals(tag)) {
                        return new ItemStatsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_stats is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSWITCHCHART: {
                    if ("layout/item_switch_chart_0".equals(tag)) {
                        return new ItemSwitchChartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_switch_chart is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTHEMESPEEDOMETER: {
                    if ("layout/item_theme_speedometer_0".equals(tag)) {
                        return new ItemThemeSpeedometerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_theme_speedometer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTIMERRANKING: {
                    if ("layout/item_timer_ranking_0".equals(tag)) {
                        return new ItemTimerRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_timer_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWIDGETFULLSCREEN: {
                    if ("layout/item_widget_full_screen_0".equals(tag)) {
                        return new ItemWidgetFullScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_widget_full_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADINGLAYOUT: {
                    if ("layout/loading_layout_0".equals(tag)) {
                        return new LoadingLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSPROFILERANKING: {
                    if ("layout/settings_profile_ranking_0".equals(tag)) {
                        return new SettingsProfileRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_profile_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_SNOWFALL: {
                    if ("layout/snowfall_0".equals(tag)) {
                        return new SnowfallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for snowfall is invalid. Received: " + tag);
                }
                case  LAYOUT_SNOWFALLHALLOWEN: {
                    if ("layout/snowfall_hallowen_0".equals(tag)) {
                        return new SnowfallHallowenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for snowfall_hallowen is invalid. Received: " + tag);
                }
                case  LAYOUT_SPEEDOMETERIMPORT: {
                    if ("layout/speedometer_import_0".equals(tag)) {
                        return new SpeedometerImportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for speedometer_import is invalid. Received: " + tag);
                }
                case  LAYOUT_SPEEDOMETERS: {
                    if ("layout/speedometers_0".equals(tag)) {
                        return new SpeedometersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for speedometers is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
        // above either returns or throws.
        return null;
    }

    /**
     * Variant for layouts whose root spans several views; only the first view's tag is consulted.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method; 0 again means the layout is not one of this
        // mapper's.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is read; the other views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            // As in the single-view method, a known layout with an untagged first view fails with
            // an unchecked exception.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so once the tag check passes this method returns null for
            // every layout id, known or not.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a view tag string to its R.layout id, using 0 as the "no such tag"
     * result.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 directly, so a null key is never looked up in the map.
        if (tag == null) {
            return 0;
        }
        // The boxed Integer is checked for null before unboxing; unboxing a missing entry directly
        // would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // For example "layout-land/fragment_widget_min_screem_fragment_0" returns
        // R.layout.fragment_widget_min_screem_fragment, while an unlisted tag returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric binding-property id into its property name; for example 7 gives "data" and
     * 51 gives "viewModel".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so any id outside 0 to 60 yields
        // null rather than an exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the other mappers this one relies on; here just the base-adapters mapper from the
     * data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added, and a new list is built on each call, so
        // callers may change it without affecting later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Being a static nested class, it is loaded and its table filled only on first access, which
     * here is the first convertBrIdToString call.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 61 covers keys 0 through 60; the keys are contiguous, so each id in that range
         * has exactly one name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(61);

        static {
            // Id 0 is reserved for "_all", the entry that stands for every property at once; real
            // properties start at 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "adapterDevices");
            sKeys.put(3, "adapterRanking");
            sKeys.put(4, "adapterRouteDownload");
            sKeys.put(5, "battery");
            sKeys.put(6, "configRanking");
            sKeys.put(7, "data");
            sKeys.put(8, "dataChart");
            sKeys.put(9, "errorConnection");
            sKeys.put(10, "eventDate");
            sKeys.put(11, "expandRoute");
            sKeys.put(12, "favoriteRoute");
            sKeys.put(13, "filter");
            sKeys.put(14, "filterByDate");
            sKeys.put(15, "filterCountry");
            sKeys.put(16, "findDevices");
            sKeys.put(17, "groupByAccount");
            sKeys.put(18, "groupByCountry");
            sKeys.put(19, "isAutoConnect");
            sKeys.put(20, "isTravel");
            sKeys.put(21, "isVisibleFab");
            sKeys.put(22, "km");
            sKeys.put(23, "listMapBox");
            sKeys.put(24, "lock");
            sKeys.put(25, "model");
            sKeys.put(26, "name");
            // Ids follow the alphabetical order of the names, so inserting a new property shifts
            // the ids of every name after it, and these numbers must stay in step with the ids
            // used by the binding classes.
            sKeys.put(27, "nameHeader");
            sKeys.put(28, "needmin");
            sKeys.put(29, "noads");
            sKeys.put(30, "percentBatteryUsage");
            sKeys.put(31, "positionList");
            sKeys.put(32, "positionRanking");
            sKeys.put(33, "progressShow");
            sKeys.put(34, "roomList");
            sKeys.put(35, "serialDevice");
            sKeys.put(36, "showLoadingLayout");
            sKeys.put(37, "signup");
            sKeys.put(38, "speed");
            sKeys.put(39, "speedometerVisible");
            sKeys.put(40, "sprint");
            sKeys.put(41, "srcImg");
            sKeys.put(42, "subTitle");
            sKeys.put(43, "textFindDevice");
            sKeys.put(44, "time");
            sKeys.put(45, "timeEnd");
            sKeys.put(46, "timeInit");
            sKeys.put(47, "timeoutSocket");
            sKeys.put(48, "title");
            sKeys.put(49, "value");
            sKeys.put(50, "valueItem");
            sKeys.put(51, "viewModel");
            sKeys.put(52, "visibleBtnRecenter");
            sKeys.put(53, "visibleChart");
            sKeys.put(54, "visibleConstraint");
            sKeys.put(55, "visibleFab");
            sKeys.put(56, "visibleFabSharedOrSave");
            sKeys.put(57, "visibleIconOption");
            sKeys.put(58, "visibleLoading");
            sKeys.put(59, "visibleNameChar");
            // Last entry; 61 names in all, ids 0 through 60.
            sKeys.put(60, "visibleSurfaceView");
        }
    }

    /**
     * Like InnerBrLookup, this class and its table are set up on first access, here the first
     * getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 57 is larger than the 54 layout indices because three layouts have extra
         * variant tags: two more for the full-screem widget (land and small) and one more for the
         * min-screem widget (land), giving 54 + 2 + 1 = 57.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

        static {
            // Each key is a tag string of the form folder/name_0 and each value the shared
            // R.layout id; keys must be unique, since a repeated tag would overwrite the earlier
            // entry.
            sKeys.put("layout/activity_change_values_cami_ble_0", R.layout.activity_change_values_cami_ble);
            sKeys.put("layout/activity_chart_expand_0", R.layout.activity_chart_expand);
            sKeys.put("layout/activity_edit_speedometer_0", R.layout.activity_edit_speedometer);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_main2_0", R.layout.activity_main2);
            sKeys.put("layout/activity_routes_0", R.layout.activity_routes);
            sKeys.put("layout/bottom_sheet_0", R.layout.bottom_sheet);
            sKeys.put("layout/bottom_sheet_movement_0", R.layout.bottom_sheet_movement);
            sKeys.put("layout/char_history_fragment_0", R.layout.char_history_fragment);
            sKeys.put("layout/content_main_0", R.layout.content_main);
            sKeys.put("layout/content_no_ads_0", R.layout.content_no_ads);
            sKeys.put("layout/device_connect_0", R.layout.device_connect);
            sKeys.put("layout/dialog_add_find_room_0", R.layout.dialog_add_find_room);
            sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
            sKeys.put("layout/fragment_battery_info_0", R.layout.fragment_battery_info);
            sKeys.put("layout/fragment_login_ranking_0", R.layout.fragment_login_ranking);
            sKeys.put("layout/fragment_profile_ranking_0", R.layout.fragment_profile_ranking);
            sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
            sKeys.put("layout/fragment_route_dowload_0", R.layout.fragment_route_dowload);
            sKeys.put("layout/fragment_widget_full_screem_fragment_0", R.layout.fragment_widget_full_screem_fragment);
            // The land and small tags map to the same R.layout id as the default tag, so
            // getLayoutId cannot tell the variants apart; only getDataBinder distinguishes them.
            sKeys.put("layout-land/fragment_widget_full_screem_fragment_0", R.layout.fragment_widget_full_screem_fragment);
            sKeys.put("layout-small/fragment_widget_full_screem_fragment_0", R.layout.fragment_widget_full_screem_fragment);
            // Both min-screem tags resolve to one resource id; the land entry here mirrors the
            // order of the checks in getDataBinder.
            sKeys.put("layout-land/fragment_widget_min_screem_fragment_0", R.layout.fragment_widget_min_screem_fragment);
            sKeys.put("layout/fragment_widget_min_screem_fragment_0", R.layout.fragment_widget_min_screem_fragment);
            sKeys.put("layout/include_chart_0", R.layout.include_chart);
            sKeys.put("layout/item_basic_avg_0", R.layout.item_basic_avg);
            sKeys.put("layout/item_battery_info_0", R.layout.item_battery_info);
            sKeys.put("layout/item_camible_ble_0", R.layout.item_camible_ble);
            sKeys.put("layout/item_camible_ble_limiter_0", R.layout.item_camible_ble_limiter);
            sKeys.put("layout/item_cell_pack_0", R.layout.item_cell_pack);
            sKeys.put("layout/item_device_bluetooth_0", R.layout.item_device_bluetooth);
            sKeys.put("layout/item_enable_auto_routes_0", R.layout.item_enable_auto_routes);
            sKeys.put("layout/item_filter_ranking_0", R.layout.item_filter_ranking);
            sKeys.put("layout/item_group_ranking_0", R.layout.item_group_ranking);
            sKeys.put("layout/item_header_battery_info_0", R.layout.item_header_battery_info);
            sKeys.put("layout/item_measure_0", R.layout.item_measure);
            sKeys.put("layout/item_more_stats_0", R.layout.item_more_stats);
            sKeys.put("layout/item_option_on_movement_0", R.layout.item_option_on_movement);
            sKeys.put("layout/item_pay_0", R.layout.item_pay);
            sKeys.put("layout/item_profile_ranking_0", R.layout.item_profile_ranking);
            sKeys.put("layout/item_ranking_0", R.layout.item_ranking);
            sKeys.put("layout/item_route_0", R.layout.item_route);
            sKeys.put("layout/item_route_download_0", R.layout.item_route_download);
            sKeys.put("layout/item_route_header_download_0", R.layout.item_route_header_download);
            sKeys.put("layout/item_route_include_0", R.layout.item_route_include);
            sKeys.put("layout/item_scooter_ranking_0", R.layout.item_scooter_ranking);
            sKeys.put("layout/item_stats_0", R.layout.item_stats);
            sKeys.put("layout/item_switch_chart_0", R.layout.item_switch_chart);
            sKeys.put("layout/item_theme_speedometer_0", R.layout.item_theme_speedometer);
            sKeys.put("layout/item_timer_ranking_0", R.layout.item_timer_ranking);
            sKeys.put("layout/item_widget_full_screen_0", R.layout.item_widget_full_screen);
            sKeys.put("layout/loading_layout_0", R.layout.loading_layout);
            sKeys.put("layout/settings_profile_ranking_0", R.layout.settings_profile_ranking);
            sKeys.put("layout/snowfall_0", R.layout.snowfall);
            sKeys.put("layout/snowfall_hallowen_0", R.layout.snowfall_hallowen);
            sKeys.put("layout/speedometer_import_0", R.layout.speedometer_import);
            // Final entry; every tag string compared in getDataBinder has a matching key in this
            // map.
            sKeys.put("layout/speedometers_0", R.layout.speedometers);
        }
    }
}
