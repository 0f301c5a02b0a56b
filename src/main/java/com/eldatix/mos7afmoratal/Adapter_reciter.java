/*
 * Lists Reciter entries, and each cell shows the reciter's image and name. Every getView call
 * inflates a new data-binding layout and ignores convertView.
 */
package com.eldatix.mos7afmoratal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.eldatix.mos7afmoratal.databinding.ReciterLeftLayoutBinding;

import java.util.ArrayList;

public class Adapter_reciter extends BaseAdapter {
    Context context;
    ArrayList<Reciter> reciters;
    LayoutInflater inflater;

    public Adapter_reciter(Context context, ArrayList<Reciter> reciters) {
        this.context = context;
        this.reciters = reciters;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return reciters.size();
    }

    @Override
    public Object getItem(int i) {
        return reciters.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // convertView is not reused; every call inflates a fresh cell.
        ReciterLeftLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.reciter_left_layout, viewGroup, false);

        // img holds a drawable resource name, which getDrawableByName turns into a resource id.
        binding.imgReciter.setImageDrawable(context.getResources().getDrawable(Operations.getDrawableByName(context, reciters.get(i).img)));
        binding.lblReciterName.setText(reciters.get(i).name);
        return binding.getRoot();
    }
}
