package com.selbevex.nerkh;

import java.lang.reflect.Field;

/** Module statics outlive a Robolectric test: clears what a new process would not have. */
final class NewProcess {
    static void reset() throws Exception {
        for (Class<?> c : new Class<?>[] {main.class, starter.class, lod_nerkh.class, lod_nerkh_gold.class, coin.class,
                arshiv.class, chart.class, car_chart.class, activ.class, firebasemessaging.class}) {
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
            set(c, "isFirst", true);
        }
        set(main.class, "processGlobalsRun", false);
    }

    static void set(Class<?> c, String name, Object value) throws Exception {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // not every module has every field
        }
    }
}
