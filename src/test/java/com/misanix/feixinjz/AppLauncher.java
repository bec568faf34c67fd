/*
 * Builds and resumes MainActivity under Robolectric against the server RetrofitHelper points at.
 * It waits with MainActivityTest.until until the news list shows rows and the banner's pager has
 * an adapter, and fails after about 5 s if that never happens. It then prints title_name's text,
 * the banner page count and the text of each row currently laid out.
 */
package com.misanix.feixinjz;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misanix.feixinjz.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Starts the app in its host, Robolectric, and prints what the Selected screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        MainActivityTest.until(() -> rv.getChildCount() > 0 && pager.getAdapter() != null);
        System.out.println(((TextView) activity.findViewById(R.id.title_name)).getText()
                + "\nbanner pages: " + pager.getAdapter().getCount());
        for (int i = 0; i < rv.getChildCount(); i++) {
            System.out.println("row: " + ((TextView) rv.getChildAt(i)).getText());
        }
    }
}
