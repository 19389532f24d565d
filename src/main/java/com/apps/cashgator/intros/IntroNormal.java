/*
 * Builds four slides, each a drawable with a title and description from string resources, and
 * gives them to the slider Adapter on the layout's ViewPager. finishIntro, bound to a view click,
 * only closes the activity.
 */
package com.apps.cashgator.intros;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.apps.cashgator.R;
import com.apps.cashgator.slider.Adapter;
import com.apps.cashgator.slider.Model;

import java.util.ArrayList;
import java.util.List;

// The tutorial: the slider's pages, one at a time, and a button that ends it
public class IntroNormal extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // List order is page order. IntroDefault extends this class unchanged, so it shows the
        // same four pages the home test counts.
        List<Model> models = new ArrayList<>();
        models.add(new Model(R.drawable.image_offers, getString(R.string.title_slider_001), getString(R.string.desc_slider_001)));
        models.add(new Model(R.drawable.image_videos, getString(R.string.title_slider_002), getString(R.string.desc_slider_002)));
        models.add(new Model(R.drawable.image_invite, getString(R.string.title_slider_003), getString(R.string.desc_slider_003)));
        models.add(new Model(R.drawable.image_gift, getString(R.string.title_slider_004), getString(R.string.desc_slider_004)));
        ((ViewPager) findViewById(R.id.viewPager)).setAdapter(new Adapter(models, this));
    }

    public void finishIntro(View view) {
        finish();
    }
}
