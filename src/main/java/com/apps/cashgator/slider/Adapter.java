/*
 * PagerAdapter over a list of Model. The ViewPager asks getCount for the page total and calls
 * instantiateItem to build page n from item_slider, using the returned view as its key. It calls
 * destroyItem with that key when the page is dropped.
 */
package com.apps.cashgator.slider;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.cashgator.R;

import java.util.List;

public class Adapter extends PagerAdapter {

    private final List<Model> models;
    private final Context context;

    public Adapter(List<Model> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page view itself, so a view matches only the object instantiateItem
        // returned for it.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, so that the addView below adds it exactly once.
        View view = LayoutInflater.from(context).inflate(R.layout.item_slider, container, false);
        Model model = models.get(position);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(model.getImage());
        ((TextView) view.findViewById(R.id.title)).setText(model.getTitle());
        ((TextView) view.findViewById(R.id.desc)).setText(model.getDesc());
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
