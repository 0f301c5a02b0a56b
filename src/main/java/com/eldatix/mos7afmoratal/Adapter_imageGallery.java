/*
 * Supplies grid cells for a list of ImageBackground items that the caller owns. Recycled cell
 * views are reused when Android passes one in. Each cell shows the item's drawable and an "active"
 * label when isActive is set. It also shows an activate label, but only on the clicked item when
 * that item is not already active. Tapping that label reports the cell's 0-based position to the
 * IGallery delegate.
 */
package com.eldatix.mos7afmoratal;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldatix.mos7afmoratal.Backgrounds.ImageBackground;

import java.util.ArrayList;

public class Adapter_imageGallery extends BaseAdapter {
    private static final String TAG = "Adapter_imageGallery";
    final Context context;
    final IGallery delegate;
    LayoutInflater inflater;
    final ArrayList<ImageBackground> images;


    public Adapter_imageGallery(IGallery delegate, Context context, ArrayList<ImageBackground> images) {
        this.delegate = delegate;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The reference is stored, not a copy, so the activity's flag changes show after
        // notifyDataSetChanged.
        this.images = images;

    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public ImageBackground getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, and it matches the index the delegate receives.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        Log.d(TAG, "getView: " + position);
        // A recycled view keeps its old label states, which is why both labels are set on every
        // call below.
        if (view == null) {
            view = inflater.inflate(R.layout.cell_gridview_image, viewGroup, false);
        }

        ImageView img = view.findViewById(R.id.img);
        TextView lblIsActive = view.findViewById(R.id.lbl_isactive);
        TextView lblActivate = view.findViewById(R.id.lbl_activate);

        if (getItem(position).isActive) {
            lblIsActive.setVisibility(View.VISIBLE);
        } else {
            lblIsActive.setVisibility(View.INVISIBLE);
        }

        if (getItem(position).isClicked) {
            // A clicked cell that is already active shows no activate label.
            if (!getItem(position).isActive)
                lblActivate.setVisibility(View.VISIBLE);
            else
                lblActivate.setVisibility(View.INVISIBLE);
        } else {
            lblActivate.setVisibility(View.INVISIBLE);
        }
        // A new listener is attached on each bind, replacing the one from the recycled view's
        // earlier position.
        lblActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delegate.activatePressed(position);
            }
        });


        img.setImageDrawable(getItem(position).getDrawable());
        return view;
    }


}
