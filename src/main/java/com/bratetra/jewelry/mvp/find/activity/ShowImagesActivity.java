/*
 * Full-screen image viewer. open packs a list of image URLs and a start index into Intent extras
 * and starts the activity. initEventAndData reads them back, gives the pager an adapter that
 * creates one ImageView per page and loads its URL with Glide, then jumps to the start page. The
 * viewPager field and the back click are supplied by the matching view binding, so binding has to
 * happen before initEventAndData runs.
 */
package com.bratetra.jewelry.mvp.find.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.SimpleActivity;

import java.util.ArrayList;

public class ShowImagesActivity extends SimpleActivity
{
    ViewPager viewPager;

    private ArrayList<String> images = new ArrayList<>();
    /**
     * The keys "images" and "position" must match the ones initEventAndData reads.
     */
    public static void open(Context context, ArrayList<String> images, int position)
    {
        Intent intent = new Intent(context, ShowImagesActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData()
    {
        // addAll throws if the intent carries no "images" list, so the activity has to be started
        // through open or with that extra present.
        images.addAll(getIntent().getStringArrayListExtra("images"));
        // A missing position defaults to the first page.
        int position = getIntent().getIntExtra("position", 0);

        viewPager.setAdapter(new PagerAdapter()
        {
            @Override
            public int getCount()
            {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object)
            {
                // Each page object is the ImageView returned from instantiateItem, so identity is
                // the match.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object)
            {
                // Pairs with addView in instantiateItem; without it, pages the pager discards
                // would stay in the container.
                container.removeView((View)object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position)
            {
                ImageView imageView=new ImageView(ShowImagesActivity.this);
                // Each page fills the whole pager.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity=Gravity.CENTER;
                imageView.setLayoutParams(params);

                Glide.with(ShowImagesActivity.this).load(images.get(position)).into(imageView);

                container.addView(imageView);
                return imageView;
            }
        });
        // Called after setAdapter so the index has pages to land on.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_show_images;
    }

    /**
     * Reached through the binding's listener on iv_back; any other id is ignored.
     */
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
