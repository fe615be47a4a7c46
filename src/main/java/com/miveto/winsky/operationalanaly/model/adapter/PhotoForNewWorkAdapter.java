/*
 * Drives a photo grid for a RecyclerView. Each selected file path becomes a photo tile, followed
 * by one add tile while the total is below MAX. A photo tile loads its file with Glide, can be
 * deleted in place, and opens a preview at its own index. The add tile starts PhotoPicker with the
 * current paths preselected. Every change works on the path list the caller passed in.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.AndroidLifecycleUtils;
import me.iwf.photopicker.utils.roundimageview.RoundImageView;

public class PhotoForNewWorkAdapter extends RecyclerView.Adapter<PhotoForNewWorkAdapter.PhotoViewHolder> {
    /**
     * Values returned by getItemViewType, which onCreateViewHolder uses to choose the layout to
     * inflate.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;

    /**
     * Static and public, so one value applies to every instance. It caps both the number of tiles
     * and the picker's selection count.
     */
    public static int MAX = 6;
    private Activity mContext;
    private LayoutInflater inflater;
    private ArrayList<String> photoPaths = new ArrayList<>();

    public PhotoForNewWorkAdapter(Activity context, ArrayList<String> paths) {
        // The caller's list is kept by reference, not copied. Removals made here are seen by the
        // caller, and outside changes show up after a notify.
        this.photoPaths = paths;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Logs each path, refreshes the grid and returns the same live list, not a copy.
     */
    public ArrayList<String> getImageView() {
        for (int i = 0; i < photoPaths.size(); i++) {
            LogUtil.d("xg", photoPaths.get(i).toString());
        }
        notifyDataSetChanged();
        return photoPaths;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case TYPE_ADD:
                itemView = inflater.inflate(R.layout.photo_picke_item_add, parent, false);
                break;
            case TYPE_PHOTO:
                itemView = inflater.inflate(R.layout.__picker_item_photo_iv, parent, false);
                break;
        }
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        final int viewType = getItemViewType(position);
        if (viewType == TYPE_PHOTO) {
            Uri uri = Uri.fromFile(new File(photoPaths.get(position)));
            // When this check fails Glide is skipped, and the tile keeps whatever image it last
            // showed.
            boolean canLoadImage = AndroidLifecycleUtils.canLoadImage(holder.ivPhoto.getContext());
            if (canLoadImage) {
                Glide.with(mContext)
                        .load(uri)
                        .centerCrop()
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp)
                        .into(holder.ivPhoto);
            }
            holder.iv_photo_btn_del.setVisibility(View.VISIBLE);
            holder.iv_photo_btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A full refresh follows because later tiles shift down by one. With 6 photos,
                    // deleting one leaves 5, getItemCount gives 6, and index 5 becomes the add
                    // tile again.
                    photoPaths.remove(position);
                    notifyDataSetChanged();
                }
            });
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the preview on the whole list, starting at the tapped tile.
                    PhotoPreview.builder()
                            .setPhotos(photoPaths)
                            .setCurrentItem(position)
                            .start(mContext);
                }
            });
        } else {
            holder.ivAddPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current paths are passed in as the preselection, with at most MAX picks.
                    PhotoPicker.builder()
                            .setPhotoCount(MAX)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(photoPaths)
                            .start(mContext);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With 3 photos, the count is 4 and index 3 is the add tile. With 6 photos, 7 is capped to
        // 6, so there is no add tile.
        int count = photoPaths.size() + 1;
        if (count > MAX) {
            count = MAX;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index just past the last photo can be the add tile. Every earlier index is a
        // photo.
        return (position == photoPaths.size() && position != MAX) ? TYPE_ADD : TYPE_PHOTO;
    }


    /**
     * Looks up all three views whichever layout was inflated. A holder uses only the ones that
     * belong to its view type.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView ivPhoto;
        private ImageView ivAddPhoto;
        private ImageView iv_photo_btn_del;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivAddPhoto = (ImageView) itemView.findViewById(R.id.iv_add_photo);
            ivPhoto = (RoundImageView) itemView.findViewById(R.id.iv_photo);
            iv_photo_btn_del = (ImageView) itemView.findViewById(R.id.iv_photo_btn_del);
        }
    }
}
