package android.support.customview;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
   private static transient boolean[] $jacocoData;

   public R() {
      boolean[] probes = $jacocoInit();
      probes[0] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(-6367584326928729722L, "android/support/customview/R", 1);
         $jacocoData = probes;
      }

      return probes;
   }

   public static final class styleable {
      private static transient boolean[] $jacocoData;
      public static final int FontFamily_fontProviderAuthority = 0;
      public static final int FontFamily_fontProviderCerts = 1;
      public static final int FontFamily_fontProviderFetchStrategy = 2;
      public static final int FontFamily_fontProviderFetchTimeout = 3;
      public static final int FontFamily_fontProviderPackage = 4;
      public static final int FontFamily_fontProviderQuery = 5;
      public static final int FontFamilyFont_android_font = 0;
      public static final int FontFamilyFont_android_fontStyle = 2;
      public static final int FontFamilyFont_android_fontVariationSettings = 4;
      public static final int FontFamilyFont_android_fontWeight = 1;
      public static final int FontFamilyFont_android_ttcIndex = 3;
      public static final int FontFamilyFont_font = 5;
      public static final int FontFamilyFont_fontStyle = 6;
      public static final int FontFamilyFont_fontVariationSettings = 7;
      public static final int FontFamilyFont_fontWeight = 8;
      public static final int FontFamilyFont_ttcIndex = 9;
      public static final int[] FontFamily = new int[]{2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873};
      public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968866, 2130968874, 2130968875, 2130968876, 2130969545};

      static {
         boolean[] probes = $jacocoInit();
         probes[1] = true;
      }

      public styleable() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-6977060092034134899L, "android/support/customview/R$styleable", 2);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class style {
      private static transient boolean[] $jacocoData;
      public static final int TextAppearance_Compat_Notification = 2131820851;
      public static final int TextAppearance_Compat_Notification_Info = 2131820852;
      public static final int TextAppearance_Compat_Notification_Line2 = 2131820853;
      public static final int TextAppearance_Compat_Notification_Time = 2131820854;
      public static final int TextAppearance_Compat_Notification_Title = 2131820855;
      public static final int Widget_Compat_NotificationActionContainer = 2131821025;
      public static final int Widget_Compat_NotificationActionText = 2131821026;

      public style() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(2801872619265745777L, "android/support/customview/R$style", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class string {
      private static transient boolean[] $jacocoData;
      public static final int status_bar_notification_info_overflow = 2131755585;

      public string() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-7049993580112019809L, "android/support/customview/R$string", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class layout {
      private static transient boolean[] $jacocoData;
      public static final int notification_action = 2131493533;
      public static final int notification_action_tombstone = 2131493534;
      public static final int notification_template_custom_big = 2131493535;
      public static final int notification_template_icon_group = 2131493536;
      public static final int notification_template_part_chronometer = 2131493537;
      public static final int notification_template_part_time = 2131493538;

      public layout() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-2866368885147499123L, "android/support/customview/R$layout", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class integer {
      private static transient boolean[] $jacocoData;
      public static final int status_bar_notification_info_maxnum = 2131361807;

      public integer() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(6970775623895182814L, "android/support/customview/R$integer", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class id {
      private static transient boolean[] $jacocoData;
      public static final int action_container = 2131296282;
      public static final int action_divider = 2131296284;
      public static final int action_image = 2131296285;
      public static final int action_text = 2131296291;
      public static final int actions = 2131296292;
      public static final int async = 2131296306;
      public static final int blocking = 2131296324;
      public static final int chronometer = 2131296364;
      public static final int forever = 2131296504;
      public static final int icon = 2131296533;
      public static final int icon_group = 2131296534;
      public static final int info = 2131296661;
      public static final int italic = 2131296663;
      public static final int line1 = 2131296899;
      public static final int line3 = 2131296900;
      public static final int normal = 2131297125;
      public static final int notification_background = 2131297127;
      public static final int notification_main_column = 2131297128;
      public static final int notification_main_column_container = 2131297129;
      public static final int right_icon = 2131297288;
      public static final int right_side = 2131297289;
      public static final int tag_transition_group = 2131297484;
      public static final int tag_unhandled_key_event_manager = 2131297485;
      public static final int tag_unhandled_key_listeners = 2131297486;
      public static final int text = 2131297487;
      public static final int text2 = 2131297489;
      public static final int time = 2131297503;
      public static final int title = 2131297504;

      public id() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(3543143501101151793L, "android/support/customview/R$id", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class drawable {
      private static transient boolean[] $jacocoData;
      public static final int notification_action_background = 2131231530;
      public static final int notification_bg = 2131231531;
      public static final int notification_bg_low = 2131231532;
      public static final int notification_bg_low_normal = 2131231533;
      public static final int notification_bg_low_pressed = 2131231534;
      public static final int notification_bg_normal = 2131231535;
      public static final int notification_bg_normal_pressed = 2131231536;
      public static final int notification_icon_background = 2131231537;
      public static final int notification_template_icon_bg = 2131231538;
      public static final int notification_template_icon_low_bg = 2131231539;
      public static final int notification_tile_bg = 2131231540;
      public static final int notify_panel_notification_icon_bg = 2131231541;

      public drawable() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-7942422434726824588L, "android/support/customview/R$drawable", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class dimen {
      private static transient boolean[] $jacocoData;
      public static final int compat_button_inset_horizontal_material = 2131165267;
      public static final int compat_button_inset_vertical_material = 2131165268;
      public static final int compat_button_padding_horizontal_material = 2131165269;
      public static final int compat_button_padding_vertical_material = 2131165270;
      public static final int compat_control_corner_material = 2131165271;
      public static final int compat_notification_large_icon_max_height = 2131165272;
      public static final int compat_notification_large_icon_max_width = 2131165273;
      public static final int notification_action_icon_size = 2131165551;
      public static final int notification_action_text_size = 2131165552;
      public static final int notification_big_circle_margin = 2131165553;
      public static final int notification_content_margin_start = 2131165554;
      public static final int notification_large_icon_height = 2131165555;
      public static final int notification_large_icon_width = 2131165556;
      public static final int notification_main_column_padding_top = 2131165557;
      public static final int notification_media_narrow_margin = 2131165558;
      public static final int notification_right_icon_size = 2131165559;
      public static final int notification_right_side_padding_top = 2131165560;
      public static final int notification_small_icon_background_padding = 2131165561;
      public static final int notification_small_icon_size_as_large = 2131165562;
      public static final int notification_subtext_size = 2131165563;
      public static final int notification_top_pad = 2131165564;
      public static final int notification_top_pad_large_text = 2131165565;

      public dimen() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(8912223228836408289L, "android/support/customview/R$dimen", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class color {
      private static transient boolean[] $jacocoData;
      public static final int notification_action_color_filter = 2131099917;
      public static final int notification_icon_bg_color = 2131099918;
      public static final int ripple_material_light = 2131099933;
      public static final int secondary_text_default_material_light = 2131099936;

      public color() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-5481739633769172760L, "android/support/customview/R$color", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class attr {
      private static transient boolean[] $jacocoData;
      public static final int font = 2130968866;
      public static final int fontProviderAuthority = 2130968868;
      public static final int fontProviderCerts = 2130968869;
      public static final int fontProviderFetchStrategy = 2130968870;
      public static final int fontProviderFetchTimeout = 2130968871;
      public static final int fontProviderPackage = 2130968872;
      public static final int fontProviderQuery = 2130968873;
      public static final int fontStyle = 2130968874;
      public static final int fontVariationSettings = 2130968875;
      public static final int fontWeight = 2130968876;
      public static final int ttcIndex = 2130969545;

      public attr() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-1725726750532204679L, "android/support/customview/R$attr", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }
}
