// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the onboarding pages (title, message,
// image layers) shown in the overlay's pager; each page is a plain text view here.
package onboarding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

public class OnboardingPagerAdapter extends PagerAdapter {
    private final String[] titles;
    private final String[] messages;
    private final int[][] images;
    private final int titleTextAppearance;
    private final int messageTextAppearance;
    private final int backgroundColor;

    public OnboardingPagerAdapter(FragmentManager fragmentManager, String[] titles, String[] messages, int[][] images,
                                  int titleTextAppearance, int messageTextAppearance, int backgroundColor) {
        this.titles = titles;
        this.messages = messages;
        this.images = images;
        this.titleTextAppearance = titleTextAppearance;
        this.messageTextAppearance = messageTextAppearance;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(container.getContext());
        page.setText(titles[position] + "\n" + messages[position]);
        page.setBackgroundColor(backgroundColor);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
