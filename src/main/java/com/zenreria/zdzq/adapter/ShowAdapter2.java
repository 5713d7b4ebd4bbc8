/*
 * Pages through a list of wallpaper entries, showing each entry either as a still image or, when
 * its bigpicture path ends in ".mp4", as a looping video with a cover image. Pages removed by the
 * pager are kept in a pool and reused, and each page's ItemHolder rides on the view's tag.
 * currentPosition decides which video may play: setCurrentPosition starts it on the current page
 * and pauses it elsewhere, and a video that finishes preparing only starts if its page is current.
 * Like, collect, download, share, set and tag taps go to an optional ItemActionListener.
 */
package com.zenreria.zdzq.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.call.TagDeltailsAdapter;
import com.zenreria.zdzq.entity.Bizhi;
import com.zenreria.zdzq.view.CustomVideoView;
import com.zenreria.zdzq.view.ZoomTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ShowAdapter2 extends PagerAdapter {

    private final List<Bizhi> items;
    /**
     * Views handed back by destroyItem wait here until instantiateItem takes the first one again.
     * Each keeps its ItemHolder in its tag.
     */
    private final List<View> recycledViews = new ArrayList<>();
    /**
     * Written by onVideoPrepared, keyed by page index, when a video starts on its own.
     */
    private final Map<Integer, Boolean> autoPlayed = new HashMap<>();

    /**
     * Captured on the first instantiateItem. setCurrentPosition walks its children, so it needs at
     * least one page created before a position change reaches it.
     */
    private ViewGroup container;
    private int currentPosition;
    private ItemActionListener listener;

    /**
     * onLike and onCollect get the item after its flag, and for likes the count, has already been
     * flipped locally.
     */
    public interface ItemActionListener {
        void onSetWallpaper(Bizhi item);
        void onSettings(Bizhi item);
        void onTagClick(String tag);
        void onLike(Bizhi item, int position);
        void onCollect(Bizhi item, int position);
        void onDownload(Bizhi item);
        void onShare(Bizhi item);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * The list itself is kept, so later changes to it show up in getCount and binding.
     */
    public ShowAdapter2(@NonNull List<Bizhi> items, int currentPosition) {
        this.items = items;
        this.currentPosition = currentPosition;
    }

    @Override public int getCount() {
        return items.size();
    }

    /**
     * Returning POSITION_NONE makes the ViewPager destroy and recreate every page on
     * notifyDataSetChanged.
     */
    @Override public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * With pages 2, 3 and 4 attached, moving from 3 to 4 starts page 4's video with its cover and
     * play icon hidden. Page 3 is paused with its play icon shown, and image pages are left alone.
     */
    public void setCurrentPosition(int pos) {
        // The early return keeps a repeat call from restarting the video already playing.
        if (pos == currentPosition) {
            return;
        }
        currentPosition = pos;

        // Only the pages currently attached are visited. Pages created later are handled by
        // onVideoPrepared.
        for (int i = 0; i < container.getChildCount(); ++i) {
            View child = container.getChildAt(i);
            ItemHolder holder = (ItemHolder) child.getTag();
            Bizhi item = items.get(holder.position);
            int position = holder.position;
            // Same .mp4 suffix test as instantiateItem, so both paths agree on which pages are
            // videos.
            boolean isVideo = item.bigpicture.endsWith(".mp4");

            if (position == currentPosition) {
                if (isVideo) {
                    holder.playIcon.setVisibility(View.GONE);
                    holder.imageView.setVisibility(View.GONE);
                    holder.videoView.start();
                }
            } else {
                if (isVideo) {
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.videoView.pause();
                }
            }
        }
    }

    @NonNull @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Only the first container is kept. Later containers passed in are still used for addView.
        if (this.container == null) {
            this.container = container;
        }
        Context context = this.container.getContext();
        View v = null;
        // Takes the oldest pooled view. Its ItemHolder comes from the tag instead of a fresh
        // findViewById pass.
        if (recycledViews.size() > 0) {
            v = recycledViews.get(0);
            recycledViews.remove(0);
        }
        ItemHolder holder;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_show1, container, false);
            holder = new ItemHolder(context, v);
        } else {
            holder = (ItemHolder) v.getTag();
        }

        // The holder's index is reset on every bind, so a recycled view's callbacks and
        // setCurrentPosition map to the new item.
        holder.position = position;
        Bizhi item = items.get(position);
        // bindVideo or bindImage sets media and click handlers, then bind sets the title and tags.
        boolean isVideo = item.bigpicture.endsWith(".mp4");
        if (isVideo) {
            holder.bindVideo(item);
        } else {
            holder.bindImage(item);
        }
        holder.bind(item);
        // 添加到父容器
        container.addView(v);
        return v;
    }

    /**
     * The view goes back to the pool with its listeners and media still attached until it is bound
     * again.
     */
    @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View viewToDestroy = (View) object;
        container.removeView(viewToDestroy);
        recycledViews.add(viewToDestroy);
    }

    @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * It is an inner class, so it reads the adapter's listener, currentPosition and autoPlayed
     * directly.
     */
    class ItemHolder {
        Context context;
        RecyclerView tagList;
        TextView tip;
        TextView title;
        ProgressBar progressBar;
        CustomVideoView videoView;
        ImageView playIcon;
        ImageView imageView;
        ZoomTextView setButton;
        ZoomTextView downloadView;
        ZoomTextView collectionView;
        ZoomTextView likeView;
        ZoomTextView shareView;
        QMUIAlphaImageButton settingButton;

        /**
         * Page index of the item currently bound to this view.
         */
        int position;

        public ItemHolder(Context context, View view) {
            this.context = context;
            tagList = view.findViewById(R.id.rv);
            tip = view.findViewById(R.id.tv_tip);
            title = view.findViewById(R.id.name);
            progressBar = view.findViewById(com.bytedance.sdk.openadsdk.R.id.progress_bar);
            videoView = view.findViewById(R.id.video_view);
            playIcon = view.findViewById(R.id.video_view_play);
            imageView = view.findViewById(R.id.image_view);
            setButton = view.findViewById(R.id.qtv_set_show);
            likeView = view.findViewById(R.id.tvlike);
            collectionView = view.findViewById(R.id.qib_collection);
            downloadView = view.findViewById(R.id.qtv_download);
            shareView = view.findViewById(R.id.qib_share);
            settingButton = view.findViewById(R.id.setbz);

            // The tag lets setCurrentPosition and instantiateItem recover this holder from the
            // view alone.
            view.setTag(this);
        }

        /**
         * The spinner hides for every prepared video. Only the current page drops its cover and
         * plays, and other pages wait for setCurrentPosition.
         */
        private void onVideoPrepared(MediaPlayer mp) {
            progressBar.setVisibility(View.GONE);
            if (currentPosition == position) {
                imageView.setVisibility(View.GONE);
                videoView.start();
                autoPlayed.put(position, true);
            }
        }

        /**
         * Looping is done by seeking back to the start and playing again after each completion.
         */
        private void onVideoCompletion(MediaPlayer mp) {
            videoView.seekTo(0);
            videoView.start();
        }

        /**
         * Tapping the video flips between playing and paused, with the play icon shown while
         * paused.
         */
        private void togglePlay(View v) {
            if (videoView.isPlaying()) {
                playIcon.setVisibility(View.VISIBLE);
                videoView.pause();
            } else {
                playIcon.setVisibility(View.GONE);
                videoView.start();
            }
        }


        private void handleSet(Bizhi item, View v) {
            if (listener != null) listener.onSetWallpaper(item);
        }

        private void handleSettings(Bizhi item, View v) {
            if (listener != null) listener.onSettings(item);
        }

        /**
         * With islike 0 and like 10, one tap gives islike 1 and like 11, and a second tap gives 0
         * and 10. Nothing changes when no listener is set. The counters are redrawn before the
         * listener is told.
         */
        private void handleLike(Bizhi item, View v) {
            if (listener != null) {
                item.islike = item.islike == 0 ? 1 : 0;
                item.like = item.islike == 1 ? item.like + 1 : item.like - 1;
                // 更新UI
                updateCounters(item);
                listener.onLike(item, position);
            }
        }

        /**
         * Flips iscollection between 0 and 1 and redraws before notifying. There is no count to
         * adjust here.
         */
        private void handleCollect(Bizhi item, View v) {
            if (listener != null) {
                item.iscollection = item.iscollection == 0 ? 1 : 0;
                updateCounters(item);
                listener.onCollect(item, position);
            }
        }

        private void handleDownload(Bizhi item, View v) {
            if (listener != null) {
                listener.onDownload(item);
            }
        }

        private void handleShare(Bizhi item, View v) {
            if (listener != null) {
                listener.onShare(item);
            }
        }

        /**
         * Hides the video parts and shows the spinner until Glide reports back. Either outcome
         * hides the spinner, and a failure also shows the tip text. Returning false lets Glide go
         * on with its normal handling of the target.
         */
        private void bindImage(Bizhi item) {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            playIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            tip.setVisibility(View.GONE);

            Glide.with(context)
                    .load(item.bigpicture)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            tip.setVisibility(View.VISIBLE);
                            tip.setText("加载图片失败");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
            bindClicks(item);
        }

        /**
         * The same path is also loaded into imageView as a cover over the video. The spinner stays
         * until onVideoPrepared hides it.
         */
        private void bindVideo(Bizhi item) {
            videoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            playIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            tip.setVisibility(View.GONE);

            Glide.with(context)
                    .load(item.bigpicture)
                    .into(imageView);
            videoView.setVideoPath(item.bigpicture);
            videoView.setOnPreparedListener(this::onVideoPrepared);
            videoView.setOnCompletionListener(this::onVideoCompletion);
            videoView.setOnClickListener(this::togglePlay);
            bindClicks(item);
        }

        /**
         * setCompoundDrawables uses the drawable's own bounds, so setBounds must run first or the
         * icon is not drawn at its size. Selected states use the pink colour and the _sel icons.
         */
        private void updateCounters(Bizhi item) {
            Drawable itemDrawable;
            if (item.iscollection == 0) {
                collectionView.setTextColor(Color.parseColor("#ffffff"));
                itemDrawable = context.getDrawable(R.mipmap.de_cl_nor);
            } else {
                collectionView.setTextColor(Color.parseColor("#EA5F76"));
                itemDrawable = context.getDrawable(R.mipmap.de_cl_sel);
            }
            itemDrawable.setBounds(0, 0, itemDrawable.getMinimumWidth(), itemDrawable.getMinimumHeight());
            collectionView.setCompoundDrawables(null, itemDrawable, null, null);

            if (item.islike == 0) {
                likeView.setTextColor(Color.parseColor("#ffffff"));
                itemDrawable = context.getDrawable(R.mipmap.de_like_nor);
            } else {
                likeView.setTextColor(Color.parseColor("#EA5F76"));
                itemDrawable = context.getDrawable(R.mipmap.de_like_sel);
            }
            itemDrawable.setBounds(0, 0, itemDrawable.getMinimumWidth(), itemDrawable.getMinimumHeight());
            likeView.setCompoundDrawables(null, itemDrawable, null, null);
            likeView.setText("" + item.like);
        }

        /**
         * The lambdas capture this item, so they are rebound on every instantiateItem to keep a
         * recycled view from acting on its previous item.
         */
        private void bindClicks(Bizhi item) {
            setButton.setOnClickListener(v -> handleSet(item, v));
            settingButton.setOnClickListener(v -> handleSettings(item, v));
            likeView.setOnClickListener(v -> handleLike(item, v));
            collectionView.setOnClickListener(v -> handleCollect(item, v));
            downloadView.setOnClickListener(v -> handleDownload(item, v));
            shareView.setOnClickListener(v -> handleShare(item, v));
            updateCounters(item);
        }

        /**
         * A new layout manager and tag adapter are made on every bind, so tags from a recycled
         * page never carry over.
         */
        public void bind(Bizhi item) {
            title.setText(item.title);
            tagList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            TagDeltailsAdapter tagAdapter = new TagDeltailsAdapter();
            tagList.setAdapter(tagAdapter);
            tagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int tagPosition) {
                    if (listener != null) {
                        listener.onTagClick(tagAdapter.getItem(tagPosition));
                    }
                }
            });
            // Null or empty tags leave the new adapter empty.
            if (!TextUtils.isEmpty(item.tags)) {
                // Spaces become commas before splitting, so "a b,c" gives a, b and c, while "a, b"
                // gives a, an empty tag and b.
                tagAdapter.setList(Arrays.asList(item.tags.replace(" ", ",").split(",")));
            }
        }
    }
}
