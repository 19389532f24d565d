// Stand-in for the MaterialShowcaseView library, not served here: shows its items one at a time;
// dismiss goes to the next, skip ends; a sequence ended once is recorded by id and not shown again
// until MaterialShowcaseView.resetSingleUse.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    private final Activity activity;
    private final String showcaseId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private OnSequenceItemShownListener listener;

    public MaterialShowcaseSequence(Activity activity, String sequenceID) {
        this.activity = activity;
        this.showcaseId = sequenceID;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        this.listener = listener;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(MaterialShowcaseView.PREFS_NAME, Activity.MODE_PRIVATE);
    }

    public void start() {
        if (!prefs().getBoolean(showcaseId, false)) {
            showItem(0);
        }
    }

    private void showItem(final int position) {
        if (position >= items.size()) {
            finish();
            return;
        }
        final MaterialShowcaseView item = items.get(position);
        activity.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                item.show(activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.hide();
                        showItem(position + 1);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.hide();
                        finish();
                    }
                });
                if (listener != null) {
                    listener.onShow(item, position);
                }
            }
        }, config.delay);
    }

    private void finish() {
        prefs().edit().putBoolean(showcaseId, true).apply();
    }
}
