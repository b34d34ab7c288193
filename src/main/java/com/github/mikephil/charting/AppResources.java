/*
 * Holds integer resource identifiers in nested holder classes, one per resource kind (color,
 * layout, string, id). The chart view and the marker view pass them to layout inflation, view
 * lookup, and string and color lookups. Each private constructor stops its holder from being
 * instantiated.
 */
package com.github.mikephil.charting;

public final class AppResources {

    private AppResources() {
    }

    /**
     * Only the black entry is read by the chart view, for the no-data text color.
     */
    public static final class color {
        private color() {
        }

        public static final int homepage_gray = 2131099811;

        public static final int homepage_main = 2131099812;

        public static final int black = 2131099687;
    }

    public static final class layout {
        private layout() {
        }

        public static final int custom_marker_view = 2131492987;

        public static final int widget_monitor_chart = 2131493175;
    }

    public static final class string {
        private string() {
        }

        public static final int local_error_message_no_data = 2131821774;
    }

    public static final class id {
        private id() {
        }

        public static final int chart_content = 2131296461;

        public static final int tv_value = 2131297281;

        public static final int tv_time = 2131297269;
    }
}
