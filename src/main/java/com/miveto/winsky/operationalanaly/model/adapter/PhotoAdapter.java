/*
 * Shows picked photos from a path list, followed by an add tile. getItemCount and getItemViewType
 * together cap the grid at MAX cells, and only photo cells are bound.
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

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of picked photo paths followed by an add tile while fewer than MAX are picked. Taps are
 * handled by RecyclerViewImageUtils.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    /**
     * Cap on visible cells, the add tile included.
     */
    public static final int MAX = 6;
    private Activity mContext;
    private ArrayList<String> photoPaths;

    public PhotoAdapter(Activity context, ArrayList<String> photoPaths) {
        this.mContext = context;
        this.photoPaths = photoPaths;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ADD ? R.layout.photo_picke_item_add : R.layout.__picker_item_photo_iv;
        return new PhotoViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            // The delete button is hidden on every photo cell.
            holder.ivDel.setVisibility(View.GONE);
            // Glide loads the path as a file Uri, cropped to fill the cell. It shows a one-tenth
            // size thumbnail first and has drawables for loading and for failure.
            Glide.with(mContext)
                    .load(Uri.fromFile(new File(photoPaths.get(position))))
                    .centerCrop()
                    .thumbnail(0.1f)
                    .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                    .error(R.drawable.__picker_ic_broken_image_black_48dp)
                    .into(holder.ivPhoto);
        }
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add tile, capped at MAX: 0 paths give 1 cell, 3 give 4, 5 give 6,
        // and 6 or more give 6.
        return Math.min(photoPaths.size() + 1, MAX);
    }

    @Override
    public int getItemViewType(int position) {
        // The cell right after the last photo is the add tile. With 5 paths, position 5 is the add
        // tile; with 6 paths, all 6 cells are photos.
        return (position == photoPaths.size() && position != MAX) ? TYPE_ADD : TYPE_PHOTO;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        View ivDel;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            ivDel = itemView.findViewById(R.id.iv_photo_btn_del);
        }
    }
}
